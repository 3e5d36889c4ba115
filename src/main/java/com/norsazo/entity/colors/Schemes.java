/*
 * Holds three lists of strings, one per combination kind, with no serialization annotations.
 */
package com.norsazo.entity.colors;

import java.util.List;

/**
 * Color schemes containers
 */
public class Schemes {

    public List<String> designerCombinations;
    public List<String> neutralCombinations;
    public List<String> tonalCombinations;

}
