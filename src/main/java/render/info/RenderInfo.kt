/*
 * A mutable holder that starts with a 0x0 size and a zero timestamp until a frame's values are
 * set.
 */
package render.info

import geometry.Duration
import geometry.Size2

/**
 * What a filter or the recorder needs to know about one frame: the size it is drawn at and the
 * camera timestamp it was taken at.
 */
class RenderInfo {
    var size: Size2 = Size2(0, 0)
    var timestamp: Duration = Duration(0)
}
