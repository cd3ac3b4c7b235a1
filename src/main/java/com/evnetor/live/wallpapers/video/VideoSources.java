/*
 * Holds a fixed list of three bundled MP4 asset URIs, built once through lt1.listOf.
 */
package com.evnetor.live.wallpapers.video;

import e.f.b.c.h.a.lt1;

import java.util.List;

public final class VideoSources {
    public static final List<String> sources = lt1.listOf(new String[]{"asset:///def1.mp4", "asset:///def2.mp4",
            "asset:///def3.mp4"});
}
