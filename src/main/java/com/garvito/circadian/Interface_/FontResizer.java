/*
 * Callback that passes a font size, as a float, to its implementer.
 */
package com.garvito.circadian.Interface_;

public interface FontResizer {

    public void sendFontSize(float size);
}
