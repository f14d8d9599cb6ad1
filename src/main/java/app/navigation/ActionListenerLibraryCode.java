// Library code that R8 merged into ActionListener (ExoPlayer's track selector and analytics
// lambdas, navigation-ui's NavigationView listener). Only the libraries construct these kinds; the
// app uses the real libraries, so this is kept out of the build (library-only, like app/inject).
import e0.b1_2;
import e0.c0_2;
import e0.c1_2;
import e0.d1_2;
import e0.j0_2;
import e0.p_2;
import e0.q0_2;
import e0.t1_2;

import f0.v_2;

import g1.p0_2;

import collect.h_2;
import collect.i0_2;
import collect.t_2;

import z1.g0_2;
import z1.o_2;
import z1.r_2;
    /**
     * Builds one entry per track of category. Type 11 makes v1.d_2.g_2 entries carrying text;
     * every other type makes v1.d_2.i_2 entries that also carry the group's support flags and a
     * within-size result. index goes unchanged into every entry, and values is read at each track
     * index, so values needs at least category.n elements.
     */
    @Override
    public List a(int index, p0_2 category, int[] values) {
        // Type 11 tags each track with a text. Any other type is handled as type 12, which needs
        // an int[] of support flags.
        switch (type) {
        case (11):
            {
                // Only the v1.d_2.d_3 and String constructor sets type 11, so these casts match
                // that constructor's arguments.
                v1.d_2.d_3 parameters = (v1.d_2.d_3) target;
                String text = (String) target2;
                i0_2<Integer> valueOrdering = v1.d_2.d;
                v2.a_2<Object> emptyIterator = t_2.o;
                h_2.b(4, "initialCapacity");
                Object[] elements = new Object[4];
                // size and trackIndex advance together, so after the loop size equals category.n.
                // A category with no tracks returns with size 0.
                int trackIndex = 0;
                int size = 0;
                while (trackIndex < category.n) {
                    v1.d_2.g_2 info = new v1.d_2.g_2(index, category, trackIndex, parameters, values[trackIndex], text);
                    int newSize = size + 1;
                    // When the array is full, it is replaced by a longer copy whose length comes
                    // from v2.r_2.b_2.a; copyOf keeps the entries already stored.
                    if (elements.length < newSize) {
                        elements = Arrays.copyOf(elements, v2.r_2.b_2.a(elements.length, newSize));
                    }
                    elements[size] = info;
                    trackIndex++;
                    size = newSize;
                }
                // t_2.q is given the count as well as the array, because slots past size can be
                // null after growth.
                return t_2.q(elements, size);
            }
        default:
            {
                v1.d_2.d_3 parameters = (v1.d_2.d_3) target;
                int[] supportFlags = (int[]) target2;
                i0_2<Integer> valueOrdering = v1.d_2.d;
                // The support flags are indexed by group index, not by track.
                int support = supportFlags[index];
                // The viewport and orientation settings are read once from parameters and apply to
                // every track below.
                int viewportWidth = parameters.v;
                int viewportHeight = parameters.w;
                boolean orientationMayChange = parameters.x;

                // smallest pixel count among tracks that still fill the viewport (within 2%)
                int maxPixels;
                // A viewport of Integer.MAX_VALUE on either axis means there is no limit.
                // maxPixels then stays MAX_VALUE and every track passes.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    // The value starts at MAX_VALUE so that the first filling track lowers it.
                    maxPixels = Integer.MAX_VALUE;
                    for (int trackIndex = 0; trackIndex < category.n; trackIndex++) {
                        j0_2 format = category.p[trackIndex];
                        int width = format.D;
                        // Tracks without a positive width and height do not affect the threshold.
                        if (width > 0) {
                            int height = format.E;
                            if (height > 0) {
                                int fitHeight;
                                int fitWidth;
                                // When the orientation may change and the track's orientation
                                // differs from the viewport's, the viewport axes are swapped. For
                                // example, a 1920x1080 track on a 1080x1920 viewport is fitted
                                // into 1920x1080.
                                if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    // A square track counts as not wider than tall. With
                                    // orientation change allowed, a square track on a landscape
                                    // viewport therefore gets the swapped axes.
                                    fitHeight = viewportWidth;
                                    fitWidth = viewportHeight;
                                } else {
                                    fitWidth = viewportWidth;
                                    fitHeight = viewportHeight;
                                }
                                // Comparing cross products compares aspect ratios without
                                // division. If the track is at least as wide relative to the fit
                                // box, the width is kept and the height is derived, and the other
                                // way round otherwise. A 1280x720 track in 1920x1080 gives 1382400
                                // for both products.
                                int widthProduct = width * fitHeight;
                                int heightProduct = height * fitWidth;
                                Point point;
                                // Ties take this branch, so an exact aspect match keeps fitWidth
                                // as x.
                                if (widthProduct >= heightProduct) {
                                    point = new Point(fitWidth, g0_2.g(heightProduct, width));
                                } else {
                                    point = new Point(g0_2.g(widthProduct, height), fitHeight);
                                }
                                // These read the same fields as width and height, so the check
                                // below compares the track itself with its fitted point.
                                int formatWidth = format.D;
                                int formatHeight = format.E;
                                int pixelCount = formatWidth * formatHeight;
                                // A track counts as filling the viewport when each side is at
                                // least 98% of the fitted size. For a fitted 1920x1080 that means
                                // at least 1881x1058. The smallest such pixel count becomes
                                // maxPixels.
                                if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F)
                                        && pixelCount < maxPixels) {
                                    // Example: a 1920x1080 viewport holds tracks of 1280x720,
                                    // 1920x1080 and 3840x2160, each fitted to 1920x1080. The
                                    // 1280x720 track falls short of 1881, the other two pass, and
                                    // the smaller product, 2073600, becomes maxPixels, whatever
                                    // the track order.
                                    maxPixels = pixelCount;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }

                v2.a_2<Object> emptyIterator = t_2.o;
                h_2.b(4, "initialCapacity");
                Object[] elements = new Object[4];
                int trackIndex = 0;
                int size = 0;
                // Same growing-array pattern as type 11. Here each entry also gets support, which
                // is the same for every track of the group, and withinMaxSize.
                while (trackIndex < category.n) {
                    j0_2 format = category.p[trackIndex];
                    int width = format.D;
                    int height;
                    int pixelCount;
                    // A width or height of -1 means the size is unknown, so the pixel count is
                    // marked -1.
                    if (width != -1 && (height = format.E) != -1) {
                        // Only -1 marks an unknown size. A width of 0 gives a pixel count of 0,
                        // which passes any limit.
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // When a limit exists, tracks of unknown size fail it. If no track filled the
                    // viewport, maxPixels stays MAX_VALUE and all tracks pass.
                    boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    // Continuing the example, a limit of 2073600 passes 1280x720 (921600) and
                    // 1920x1080. The 3840x2160 track and any track of unknown size get false.
                    v1.d_2.i_2 info = new v1.d_2.i_2(index, category, trackIndex, parameters, values[trackIndex], support,
                            withinMaxSize);
                    int newSize = size + 1;
                    if (elements.length < newSize) {
                        elements = Arrays.copyOf(elements, v2.r_2.b_2.a(elements.length, newSize));
                    }
                    elements[size] = info;
                    trackIndex++;
                    size = newSize;
                }
                return t_2.q(elements, size);
            }
        }
    }
    @Override
    public void g(Object key, o_2 values) {
        // Only type 8 instances, from the v_2 and d1_2 constructor, fit these casts; key must be
        // an f0.b_2.
        v_2 collector = (v_2) target;
        d1_2 player = (d1_2) target2;
        f0.b_2 listener = (f0.b_2) key;
        SparseArray<f0.b_2.a_2> eventTimes = collector.r;
        // Every flag in values must have a recorded event time in collector.r, or requireNonNull
        // throws.
        SparseArray array = new SparseArray<>(values.c());
        // For each i below values.c(), the flag values.b(i) is looked up in collector.r and
        // appended under the same key, so array follows the order of values.
        for (int i = 0; i < values.c(); i++) {
            int flag = values.b(i);
            f0.b_2.a_2 eventTime = eventTimes.get(flag);
            Objects.requireNonNull(eventTime);
            array.append(flag, eventTime);
        }
        // listener.m() runs only after every lookup has succeeded; a missing event time throws
        // before this call.
        listener.m();
    }

    /**
     * Each type calls one method on p1. p1 must be a d1_2.d_2 for type 1 and an f0.b_2 for the
     * other types. The default branch expects the arguments of type 10.
     */
    @Override
    public void invoke(Object p1) {
        switch (type) {
        case (1):
            {
                // Type 1 passes source.h and selections, both fixed at construction, to
                // listener.O; only p1 changes from call to call.
                b1_2 source = (b1_2) target;
                v1.j_2 selections = (v1.j_2) target2;
                d1_2.d_2 listener = (d1_2.d_2) p1;
                int m0 = c0_2.m0;
                listener.O(source.h, selections);
                return;
            }
        case (2):
            {
                // Types 2 to 7 and 9 each call one no-argument method of the f0.b_2 listener,
                // chosen by type alone.
                f0.b_2.a_2 eventTime = (f0.b_2.a_2) target;
                t1_2 value = (t1_2) target2;
                ((f0.b_2) p1).p();
                return;
            }
        case (3):
            {
                f0.b_2.a_2 eventTime = (f0.b_2.a_2) target;
                q0_2 value = (q0_2) target2;
                ((f0.b_2) p1).q0();
                return;
            }
        case (4):
            {
                f0.b_2.a_2 eventTime = (f0.b_2.a_2) target;
                p_2 value = (p_2) target2;
                ((f0.b_2) p1).B();
                return;
            }
        case (5):
            {
                f0.b_2.a_2 eventTime = (f0.b_2.a_2) target;
                c1_2 value = (c1_2) target2;
                ((f0.b_2) p1).h();
                return;
            }
        case (6):
            {
                f0.b_2.a_2 eventTime = (f0.b_2.a_2) target;
                w0.a_2 value = (w0.a_2) target2;
                ((f0.b_2) p1).c0();
                return;
            }
        case (7):
            {
                f0.b_2.a_2 eventTime = (f0.b_2.a_2) target;
                List value = (List) target2;
                ((f0.b_2) p1).A();
                return;
            }
        case (9):
            {
                f0.b_2.a_2 eventTime = (f0.b_2.a_2) target;
                d1_2.b_2 value = (d1_2.b_2) target2;
                ((f0.b_2) p1).w();
                return;
            }
        default:
            {
                f0.b_2.a_2 eventTime = (f0.b_2.a_2) target;
                a2.r_2 value = (a2.r_2) target2;
                f0.b_2 listener = (f0.b_2) p1;
                // o0 is called before G, and value.n is read between the two calls.
                listener.o0();
                int n = value.n;
                listener.G();
                return;
            }
        }
    }

    /**
     * Type 0 serves onNavigationItemSelected, which casts target and target2 back to these two
     * types.
     */
    public ActionListener(NavController target, NavigationView target2) {
        this.type = 0;
        this.target = target;
        this.target2 = target2;
    }

    public ActionListener(b1_2 target, v1.j_2 target2) {
        this.type = 1;
        this.target = target;
        this.target2 = target2;
    }

    /**
     * Type 10 has no case of its own in invoke, so its default branch handles it.
     */
    public ActionListener(f0.b_2.a_2 target, a2.r_2 target2) {
        this.type = 10;
        this.target = target;
        this.target2 = target2;
    }

    public ActionListener(f0.b_2.a_2 target, c1_2 target2) {
        this.type = 5;
        this.target = target;
        this.target2 = target2;
    }

    public ActionListener(f0.b_2.a_2 target, d1_2.b_2 target2) {
        this.type = 9;
        this.target = target;
        this.target2 = target2;
    }

    public ActionListener(f0.b_2.a_2 target, p_2 target2) {
        this.type = 4;
        this.target = target;
        this.target2 = target2;
    }

    public ActionListener(f0.b_2.a_2 target, q0_2 target2) {
        this.type = 3;
        this.target = target;
        this.target2 = target2;
    }

    public ActionListener(f0.b_2.a_2 target, t1_2 target2) {
        this.type = 2;
        this.target = target;
        this.target2 = target2;
    }

    public ActionListener(f0.b_2.a_2 target, List target2) {
        this.type = 7;
        this.target = target;
        this.target2 = target2;
    }

    public ActionListener(f0.b_2.a_2 target, w0.a_2 target2) {
        this.type = 6;
        this.target = target;
        this.target2 = target2;
    }

    /**
     * Type 8 is the only type whose arguments fit the casts in g.
     */
    public ActionListener(v_2 target, d1_2 target2) {
        this.type = 8;
        this.target = target;
        this.target2 = target2;
    }

    /**
     * Types 11 and 12 are the ones read by a. Type 11 carries a text; type 12 carries an int[]
     * that a indexes by group.
     */
    public ActionListener(v1.d_2.d_3 target, String target2) {
        this.type = 11;
        this.target = target;
        this.target2 = target2;
    }

    public ActionListener(v1.d_2.d_3 target, int[] target2) {
        this.type = 12;
        this.target = target;
        this.target2 = target2;
    }

    /**
     * Only valid for instances built with the NavController and NavigationView constructor.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // NavigationUI.b's result is returned unchanged. Under the NavigationView listener
        // contract, false leaves the item shown as not selected.
        return NavigationUI.b((NavController) this.target, (NavigationView) this.target2, menuItem);
    }
