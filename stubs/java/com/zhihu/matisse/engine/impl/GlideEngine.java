/* Stand-in for Matisse's GlideEngine (see Matisse.java); the system picker draws its own thumbnails. */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads nothing; Matisse's GlideEngine loads through Glide.
 */
public class GlideEngine implements ImageEngine {
}
