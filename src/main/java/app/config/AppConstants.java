/*
 * Holds one shared int constant, SPAN_COUNT, fixed at 7.
 */
package app.config;

public final class AppConstants {
    public static final int SPAN_COUNT = 7;
}
