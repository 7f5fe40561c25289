/*
 * Builds a sprite's image key, matte key and frame list from either an SVGA protobuf SpriteEntity
 * or its JSON form. Both constructors wrap each frame in a SpriteFrame. When a frame's first shape
 * is marked keep, that frame gets the shapes of the frame before it. The earlier frame is already
 * resolved by then, so a run of keep frames shares the shapes of the last frame that had its own.
 */
package cc.ads;

import com.opensource.svgaplayer.proto.FrameEntity;
import com.opensource.svgaplayer.proto.SpriteEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpriteInfo {

    public final List<SpriteFrame> frames;
    public final String imageKey;
    public final String matteKey;

    public SpriteInfo(SpriteEntity obj) {
        NullChecks.checkArgument(obj, "obj");
        this.imageKey = obj.imageKey;
        this.matteKey = obj.matteKey;
        Iterable entities = obj.frames;
        List<SpriteFrame> list;
        // A null proto frame list yields an empty list rather than null.
        if (entities != null) {
            int capacity = IterableUtils.sizeOrDefault(entities, 10);
            list = new ArrayList<>(capacity);
            SpriteFrame previous = null;
            for (FrameEntity entity : (Iterable<FrameEntity>) entities) {
                NullChecks.checkExpression(entity, "");
                SpriteFrame frame = new SpriteFrame(entity);
                // A frame whose first shape keeps the previous one reuses the previous frame's shapes
                if (!frame.getShapes().isEmpty() && ListUtils.first(frame.getShapes()).isKeep() && previous != null) {
                    frame.setShapes(previous.getShapes());
                }
                list.add(frame);
                // previous holds the resolved frame. Example: A has shapes and B and C are marked
                // keep, so B and C both get A's shapes. A keep frame at the start has no previous
                // frame and keeps its own shapes.
                previous = frame;
            }
        } else {
            list = EmptyLists.empty();
        }
        this.frames = list;
    }

    public final List<SpriteFrame> getFrames() {
        return this.frames;
    }

    public final String getImageKey() {
        return this.imageKey;
    }

    public final String getMatteKey() {
        return this.matteKey;
    }

    public SpriteInfo(JSONObject obj) throws JSONException {
        NullChecks.checkArgument(obj, "obj");
        // optString gives an empty string for a missing key, whereas the proto path can leave
        // these fields null.
        this.imageKey = obj.optString("imageKey");
        this.matteKey = obj.optString("matteKey");
        List list = new ArrayList<>();
        JSONArray array = obj.optJSONArray("frames");
        if (array != null) {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = array.optJSONObject(i);
                // Non-object entries are skipped; the keep check uses the last added frame, so a
                // skipped entry does not break a keep chain.
                if (object != null) {
                    SpriteFrame frame = new SpriteFrame(object);
                    if (!frame.getShapes().isEmpty() && ListUtils.first(frame.getShapes()).isKeep() && list.size() > 0) {
                        frame.setShapes(((SpriteFrame) ListUtils.last(list)).getShapes());
                    }
                    list.add(frame);
                }
            }
        }
        this.frames = ListUtils.toList(list);
    }
}
