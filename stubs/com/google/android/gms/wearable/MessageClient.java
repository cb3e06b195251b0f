// Stand-in for Play services' Wearable MessageClient: messages sent to a connected node are kept in
// Wearable for the watch (a test) to read; messages the watch delivers reach the listeners.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;

public class MessageClient {

    public interface OnMessageReceivedListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        Wearable.sSentMessages.add(new Wearable.SentMessage(nodeId, path, data));
        return new Task<>(Wearable.sSentMessages.size());
    }

    public Task<Void> addListener(OnMessageReceivedListener listener) {
        Wearable.sListeners.add(listener);
        return new Task<>(null);
    }

    public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
        return new Task<>(Wearable.sListeners.remove(listener));
    }
}
