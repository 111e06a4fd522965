/* Stand-in for Matisse's ImageEngine (see Matisse.java): how the picker loads thumbnails. */
package com.zhihu.matisse.engine;

/**
 * Has none of Matisse's image-loading methods.
 */
public interface ImageEngine {
}
