// Stand-in for Matisse's GlideEngine; the system picker draws its own thumbnails, so it has nothing to do.
package com.zhihu.matisse.engine.impl

/**
 * An empty class here, whereas Matisse's GlideEngine implements ImageEngine and loads its images
 * with Glide.
 */
class GlideEngine
