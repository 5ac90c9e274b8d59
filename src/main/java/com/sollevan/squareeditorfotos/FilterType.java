/*
 * Constants only, with no data of their own; NONE is declared first, so its ordinal is 0.
 */
package com.sollevan.squareeditorfotos;

/**
 * Every effect the editor can render; loadFilters lists 21 of them.
 */
public enum FilterType {
    NONE, I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO,
    I_LORDKELVIN, I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN,
    I_XPROII, SEPIA, VIGNETTE, LOOKUP_AMATORKA, MONOCHROME, EDGE, GRAYSCALE, SHARPEN, EMBOSS,
    INVERT, SATURATION
}
