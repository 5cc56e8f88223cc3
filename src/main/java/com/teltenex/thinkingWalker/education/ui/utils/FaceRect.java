/*
 * Holds one detected face: a bounding rectangle and keypoints, each in two forms, one of them
 * based on raw data, plus a score. Both rectangles start empty, both point arrays start null, and
 * toString prints only bound.
 */
package com.teltenex.thinkingWalker.education.ui.utils;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * 人脸矩形框
 *
 */
public class FaceRect {

    public Point[] point;       // 人脸关键点

    public Point[] raw_point;   // 人脸关键点，基于原始数据

    public float score;         // 人脸评分

    public Rect bound;          // 人脸矩形区域

    public Rect raw_bound;      // 人脸矩形区域，基于原始数据

    public FaceRect()
    {
        bound = new Rect();
        raw_bound = new Rect();
    }

    @Override
    public String toString() {
        return bound.toString();
    }
}
