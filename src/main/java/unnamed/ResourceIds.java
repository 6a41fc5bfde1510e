/*
 * Groups named int identifier constants in the nested Id class. They are static final fields set
 * to literals, which makes them compile-time constants: code that references them copies the value
 * into its own class file, so changing a value here means recompiling those users. The outer class
 * is final and holds nothing but Id.
 */
package unnamed;

public final class ResourceIds {

    /**
     * Names are in alphabetical order, the values rise in the same order, and no two constants
     * share a value. Keeping both orders makes the place of a new entry easy to check.
     */
    public static final class Id {
        public static final int action_container = 2131296309;
        public static final int action_divider = 2131296311;
        public static final int action_image = 2131296312;
        public static final int action_text = 2131296318;
        public static final int actions = 2131296319;
        public static final int async = 2131296440;
        public static final int blocking = 2131296506;
        public static final int chronometer = 2131296639;
        public static final int forever = 2131297048;
        public static final int ghost_view = 2131297061;
        public static final int icon = 2131297278;
        public static final int icon_group = 2131297280;
        public static final int info = 2131297320;
        public static final int italic = 2131297362;
        public static final int line1 = 2131297455;
        public static final int line3 = 2131297457;
        public static final int normal = 2131297684;
        public static final int notification_background = 2131297688;
        public static final int notification_main_column = 2131297689;
        public static final int notification_main_column_container = 2131297690;
        public static final int parent_matrix = 2131297722;
        public static final int right_icon = 2131297999;
        public static final int right_side = 2131298003;
        public static final int save_image_matrix = 2131298041;
        public static final int save_non_transition_alpha = 2131298042;
        public static final int save_scale_type = 2131298043;
        public static final int tag_transition_group = 2131298313;
        public static final int text = 2131298333;
        public static final int text2 = 2131298335;
        public static final int time = 2131298369;
        public static final int title = 2131298378;

        /**
         * The transition_ entries take five consecutive values, each one more than the last.
         */
        public static final int transition_current_scene = 2131298419;
        public static final int transition_layout_save = 2131298420;
        public static final int transition_position = 2131298421;
        public static final int transition_scene_layoutid_cache = 2131298422;
        public static final int transition_transform = 2131298423;
    }
}
