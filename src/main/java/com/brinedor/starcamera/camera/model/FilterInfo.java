/*
 * Mutable record; FilterInfoManager's built-in entries use id 10000 and ids 10501 to 10520.
 */
package com.brinedor.starcamera.camera.model;

/**
 * One filter: its id, name, icon path, look-up table path and where those files live.
 */
public class FilterInfo {
    public int id;
    public String name;
    public String icon;
    public String lutPath;
    public ResType resType;
}
