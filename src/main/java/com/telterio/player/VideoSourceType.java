/*
 * Lists three video source kinds: local video, HTTP video and playlist.
 */
package com.telterio.player;

public enum VideoSourceType {
    LOCAL_VIDEO,
    HTTP_VIDEO,
    PLAYLIST
}
