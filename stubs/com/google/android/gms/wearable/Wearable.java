// Stand-in for Play services' Wearable API, the phone's link to the watch. No watch exists here: it
// starts with no connected node. A test plays the watch with connectNode, deliverMessage and
// getSentMessages.
package com.google.android.gms.wearable;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Wearable {

    static final List<Node> sConnectedNodes = new ArrayList<>();
    static final List<SentMessage> sSentMessages = new ArrayList<>();
    static final List<MessageClient.OnMessageReceivedListener> sListeners = new ArrayList<>();

    /**
     * The context is ignored in this stub, and every client shares the static lists above, so
     * state lasts until reset.
     */
    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    /** A message the phone sent to a node. */
    public static class SentMessage {
        public final String nodeId;
        public final String path;
        public final byte[] data;

        SentMessage(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }
    }

    public static void connectNode(final String id, final String displayName) {
        sConnectedNodes.add(new Node() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getDisplayName() {
                return displayName;
            }
        });
    }

    public static void deliverMessage(final String sourceNodeId, final String path, final byte[] data) {
        MessageEvent event = new MessageEvent() {
            @Override
            public String getPath() {
                return path;
            }

            @Override
            public byte[] getData() {
                return data;
            }

            @Override
            public String getSourceNodeId() {
                return sourceNodeId;
            }
        };
        for (MessageClient.OnMessageReceivedListener listener : new ArrayList<>(sListeners)) {
            listener.onMessageReceived(event);
        }
    }

    public static List<SentMessage> getSentMessages() {
        return sSentMessages;
    }

    public static void reset() {
        sConnectedNodes.clear();
        sSentMessages.clear();
        sListeners.clear();
    }
}
