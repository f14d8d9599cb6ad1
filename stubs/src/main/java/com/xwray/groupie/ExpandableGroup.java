// Stand-in for the Groupie library (com.xwray.groupie), written from the app's callers; not the
// library's source.
package com.xwray.groupie;

/** A group whose children show while it is expanded; the app only names it as a type. */
public class ExpandableGroup {
}
