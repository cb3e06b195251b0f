// Stand-in for Play services' Wearable MessageEvent: a message that arrived from a node.
package com.google.android.gms.wearable;

public interface MessageEvent {

    String getPath();

    byte[] getData();

    String getSourceNodeId();
}
