/*
 * An element-free marker; with no Retention it defaults to class retention.
 */
package reactive;

public @interface Transient {
}
