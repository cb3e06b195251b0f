// Stand-in for Play services' Wearable NodeClient: lists the nodes connected in Wearable.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class NodeClient {

    public Task<List<Node>> getConnectedNodes() {
        return new Task<>(new ArrayList<>(Wearable.sConnectedNodes));
    }
}
