/*
 * Lists the backpressure modes that BackpressureSupport can declare.
 */
package reactive;

public enum Backpressure {

    PASS_THROUGH,

    FULL,

    SPECIAL,

    UNBOUNDED_IN,

    ERROR,

    NONE


    }
