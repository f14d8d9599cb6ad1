package app.component;

import entrypoints.GeneratedServiceEntryPoints;
import host.ComponentHost;

/**
 * Declares nothing itself; subclasses implement ServiceEntryPoint and ComponentHost methods.
 */
public abstract class BaseServiceComponent implements
        GeneratedServiceEntryPoints.ServiceEntryPoint,
        ComponentHost {
}
