package themes.emui.darkemui91;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "themes.emui.darkemui91";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "14.6";
  public static final int VERSION_CODE = 106;
}
