/*
 * Base class for named attachments that map local vertex data to world coordinates, using either a
 * slot's bone or, when weighted, several skeleton bones. computeWorldVertices reads vertices,
 * boneIndices and the slot's deform offsets, and writes x,y pairs into a caller's array at a given
 * stride. Each instance takes an id from a shared static counter, and parent starts as the
 * instance itself.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.badlogic.gdx.utils.Null;

public abstract class SkinnedAttachment extends NamedObject {
    /**
     * Shared by all instances; nextId reads and increments it under the class lock.
     */
    public static int idCounter;

    public final int uniqueId = nextId();
    @Null
    public SkinnedAttachment parent = this;
    public float[] vertices;
    public int vertexCount;
    @Null
    public int[] boneIndices;

    public SkinnedAttachment(String name) {
        super(name);
    }

    public static synchronized int nextId() {
        return idCounter++;
    }

    public void computeWorldVertices(Slot bone, int i, int worldVerticesLength, float[] worldVertices, int start, int stride) {
        // End offset in worldVertices is one stride per x,y pair, e.g. start 0, length 8 and
        // stride 2 give 8, which is four vertices.
        int w = start + (worldVerticesLength >> 1) * stride;
        FloatArray deformArray = bone.getDeform();
        float[] vertices = this.vertices;
        int[] bones = this.boneIndices;
        // Unweighted: vertices holds plain x,y pairs local to the slot's bone, and a non-empty
        // deform array replaces them wholesale.
        if (bones == null) {
            if (deformArray.size > 0) {
                vertices = deformArray.items;
            }
            Bone bone2 = bone.getBone();
            float x = bone2.getWorldX();
            float y = bone2.getWorldY();
            float a = bone2.getA();
            float b = bone2.getB();
            float c = bone2.getC();
            float d = bone2.getD();
            int v = i;
            int w2 = start;
            while (w2 < w) {
                float vx = vertices[v];
                float vy = vertices[v + 1];
                // Applies the bone's 2x2 matrix [a b; c d] and then its world translation.
                worldVertices[w2] = (vx * a) + (vy * b) + x;
                worldVertices[w2 + 1] = (vx * c) + (vy * d) + y;
                v += 2;
                w2 += stride;
            }
            return;
        }
        // skip the bone and weight entries of the vertices before the first requested one
        int v2 = 0;
        int skip = 0;
        int i2 = 0;
        // Weighted layout: boneIndices holds, for each vertex, a count n followed by n bone
        // indices, and vertices holds one x,y,weight triple per influence; i counts floats, two
        // per vertex. E.g. bones [2,0,1,1,3] with i=2 skip one vertex, so v2 becomes 3, skip
        // becomes 2 and that vertex's data starts at vertices[6].
        while (i2 < i) {
            int n = bones[v2];
            v2 += n + 1;
            skip += n;
            i2 += 2;
        }
        Object[] skeletonBones = bone.getSkeleton().getBones().items;
        // Without deform, each vertex is the weight-blended sum of every influencing bone's
        // transform of its own x,y.
        if (deformArray.size == 0) {
            int v3 = skip * 3;
            int w3 = start;
            while (w3 < w) {
                int boneIndex = v2 + 1;
                int n2 = bones[v2] + boneIndex;
                float wx = 0.0f;
                float wy = 0.0f;
                while (boneIndex < n2) {
                    Bone b2 = (Bone) skeletonBones[bones[boneIndex]];
                    float vx2 = vertices[v3];
                    float vy2 = vertices[v3 + 1];
                    float weight = vertices[v3 + 2];
                    wx += ((b2.getA() * vx2) + (b2.getB() * vy2) + b2.getWorldX()) * weight;
                    wy += ((vx2 * b2.getC()) + (vy2 * b2.getD()) + b2.getWorldY()) * weight;
                    boneIndex++;
                    v3 += 3;
                }
                worldVertices[w3] = wx;
                worldVertices[w3 + 1] = wy;
                w3 += stride;
                // v2 now points at the next vertex's count entry.
                v2 = boneIndex;
            }
            return;
        }
        float[] deform = deformArray.items;
        int v4 = skip * 3;
        int w4 = start;
        // Deform holds two offsets per influence rather than per vertex, so it is skipped by
        // skip*2 and added to each bind x,y before the transform.
        int f = skip << 1;
        while (w4 < w) {
            int boneIndex = v2 + 1;
            int n3 = bones[v2] + boneIndex;
            float wx2 = 0.0f;
            float wy2 = 0.0f;
            while (boneIndex < n3) {
                Bone b3 = (Bone) skeletonBones[bones[boneIndex]];
                float vx3 = vertices[v4] + deform[f];
                float vy3 = vertices[v4 + 1] + deform[f + 1];
                float weight2 = vertices[v4 + 2];
                wx2 += ((b3.getA() * vx3) + (b3.getB() * vy3) + b3.getWorldX()) * weight2;
                wy2 += ((vx3 * b3.getC()) + (vy3 * b3.getD()) + b3.getWorldY()) * weight2;
                boneIndex++;
                v4 += 3;
                f += 2;
            }
            worldVertices[w4] = wx2;
            worldVertices[w4 + 1] = wy2;
            w4 += stride;
            v2 = boneIndex;
        }
    }

    @Null
    public int[] getBones() {
        return this.boneIndices;
    }

    @Null
    public SkinnedAttachment getParent() {
        return this.parent;
    }

    public int getId() {
        return this.uniqueId;
    }

    public float[] getVertices() {
        return this.vertices;
    }

    public int getVertexCount() {
        return this.vertexCount;
    }

    public void setBones(@Null int[] bones) {
        this.boneIndices = bones;
    }

    public void setParent(@Null SkinnedAttachment meshAttachment) {
        this.parent = meshAttachment;
    }

    public void setVertices(float[] vertices) {
        this.vertices = vertices;
    }

    public void setVertexCount(int count) {
        this.vertexCount = count;
    }
}
