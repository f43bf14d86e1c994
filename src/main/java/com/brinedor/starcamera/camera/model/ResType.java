/*
 * ASSET is the only constant, so every filter's files come from the app's assets.
 */
package com.brinedor.starcamera.camera.model;

/**
 * Where a filter's files are read from.
 */
public enum ResType {
    ASSET
}
