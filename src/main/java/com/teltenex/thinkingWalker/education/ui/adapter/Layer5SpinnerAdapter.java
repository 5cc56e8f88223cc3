package com.teltenex.thinkingWalker.education.ui.adapter;

/**
 * The type of ZhaiyaoFragmentCopy's fifth-level spinner adapter. That fragment declares a field of
 * this type but never builds or calls one, so the type has no members.
 */
public class Layer5SpinnerAdapter {
}
