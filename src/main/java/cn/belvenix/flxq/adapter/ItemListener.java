/*
 * Declares a single callback, toVideo, which takes no arguments.
 */
package cn.belvenix.flxq.adapter;

public interface ItemListener {
    void toVideo();
}
