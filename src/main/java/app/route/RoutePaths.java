/*
 * Holds the route path strings, each of the form /{module}/{path}, and in the nested ArgKeys class
 * the Bundle keys and module identifiers sent along with a route. Every field is a static
 * compile-time constant, so callers read the fields directly. The INSTANCE fields only give each
 * class one shared object that has no state of its own.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

/**
 * 路由路径常量（App 模块）
 * <p>
 * 路径格式：/{module}/{path}。
 */
public final class RoutePaths {

    // =============================
    // Main 模块
    // =============================

    /**
     * Main 主页（Activity）
     */
    public static final String mainActivityPath = "/main/router_activity_main";

    /**
     * Main 服务（Provider）
     */
    public static final String mainProviderPath = "/main/router_provider_main";


    // =============================
    // Dictation 模块（听写相关）
    // =============================

    /**
     * 听写主页
     */
    public static final String dictationMainPath = "/dictation/main";

    /**
     * 听写词语页
     */
    public static final String dictationWordsPath = "/dictation/words";

    /**
     * Camera 模块的路由路径常量
     * <p>
     * - cameraActivityPath：Camera Activity 入口
     * - cameraFragmentPath：Camera Fragment 入口
     * - cameraSettingsPath：相机设置页面入口
     */
    public static final String cameraActivityPath = "/camera/router_activity_camera";
    public static final String cameraFragmentPath = "/camera/router_fragment_camera";
    public static final String cameraSettingsPath = "/camera/router_activity_camera_settings";

    /** 照片编辑页 */
    public static final String photoEditorPath = "/photoEditor/router_activity_photo_editor";

    /**
     * A single shared object of a class that has only static constants, so this object carries no
     * data.
     */
    @NotNull
    public static final RoutePaths INSTANCE = new RoutePaths();
    // =============================
    // ARG（Bundle）参数 Key 统一定义
    // =============================

    /**
     * 路由参数键（Bundle Key）及模块标识
     */
    public static final class ArgKeys {
        @NotNull
        public static final ArgKeys INSTANCE = new ArgKeys();

        /**
         * Private, so the INSTANCE field is the only place an ArgKeys object is made.
         */
        private ArgKeys() { /* 防止外部实例化 */ }

        /**
         * 来源模块
         */
        @NotNull
        public static final String argsFromModule = "args_from_module";
        @NotNull
        public static final String argsPath = "args_path";
        /**
         * Values for argsFromModule that name the module a route was sent from.
         */
        @NotNull
        public static final String moduleMain = "module_main";
        @NotNull
        public static final String moduleDictation = "module_dictation";
    }
}
