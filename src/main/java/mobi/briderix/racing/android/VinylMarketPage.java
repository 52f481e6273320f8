/*
 * Holds one page of a vinyl marketplace listing and converts it to and from
 * VinylMarketPlace$VinylMarketPageProto. The page has paint items keyed by id, vinyl items keyed
 * by their getUserCarPaint value, the page bounds and the current page number. mergeFromProto
 * resets the page and refills both maps and the page numbers; the proto constructor, fromBytes and
 * loadProto all go through it. getVinylItemsSorted returns a copy ordered newest change first.
 * getVinylItem and removeVinylItem use the same key as the vinyl map.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylMarketPageProto;
import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylItemProto;
import mobi.sr.common.proto.compiled.Paint$PaintItemProto;

public class VinylMarketPage implements ProtoParam {
	public Map<Long, PaintItem> paintItems = new HashMap<>();
	public Map<Long, VinylItem> vinylItems = new HashMap<>();
  public int pageMin;
  public int pageMax;
  public int pageNum;

	/**
	 * Десериализация из байт.
	 *
	 * @param bytes байты
	 * @return {@link VinylMarketPage}
	 */
	public static VinylMarketPage fromBytes(byte[] bytes) {
		try {
      VinylMarketPlace$VinylMarketPageProto proto =
          VinylMarketPlace$VinylMarketPageProto.parseFrom(bytes);
			return new VinylMarketPage(proto);
		} catch (InvalidProtocolBufferException e) {
			// Bytes that fail to parse give null rather than an exception.
			return null;
		}
	}

	public VinylMarketPage(VinylMarketPlace$VinylMarketPageProto proto) {
		this();
		this.mergeFromProto(proto);
	}

	public VinylMarketPage() {
	}

  public Collection<PaintItem> getPaintItems() {
    // The returned collection is a view backed by the map, so later merges, resets or removals
    // change it.
    return paintItems.values();
  }

	public PaintItem getPaintItem(long paintId) {
		return paintItems.get(paintId);
	}

	/** Винилы, отсортированные по убыванию времени последнего изменения */
	public Collection<VinylItem> getVinylItemsSorted() {
		// Sorting a new list leaves the map untouched. Ties keep HashMap iteration order, which is
		// unspecified.
		List<VinylItem> result = new ArrayList<>();
		result.addAll(vinylItems.values());
		Collections.sort(result, (t1, t2) -> {
            // Larger getLastChange values come first, so 300, 100, 200 sort to 300, 200, 100.
            // Equal values compare as 0.
            if (t1.getLastChange() > t2.getLastChange()) {
                return -1;
            } else if (t1.getLastChange() < t2.getLastChange()) {
                return 1;
            } else {
                return 0;
            }
        });
		return result;
	}

  /**
   * The id here must be the vinyl's getUserCarPaint value, the key used in mergeFromProto.
   */
  public VinylItem getVinylItem(long userItemId) {
    return vinylItems.get(userItemId);
  }

  public void removeVinylItem(long userItemId) {
    vinylItems.remove(userItemId);
  }

  public int getPageMax() {
    return pageMax;
  }

  public int getPageMin() {
    return pageMin;
  }

  public int getPageNum() {
    return pageNum;
  }

  @Override
  public VinylMarketPlace$VinylMarketPageProto parseProto(
      byte[] bytes) throws InvalidProtocolBufferException {
    return VinylMarketPlace$VinylMarketPageProto.parseFrom(bytes);
  }

  public void mergeFromProto(VinylMarketPlace$VinylMarketPageProto proto) {
    // Clearing first makes each merge replace the previous contents instead of extending them.
    reset();

    for (Paint$PaintItemProto paintItemProto : proto.getPaintItemsList()) {
      PaintItem paintItem = PaintItem.fromProto(paintItemProto);
      // Items with a repeated paint id overwrite each other, leaving only the later one.
      paintItems.put(paintItem.getId(), paintItem);
    }

    for (VinylMarketPlace$VinylItemProto vinylItemProto : proto.getVinylItemsList()) {
      VinylItem vinylItem = new VinylItem(vinylItemProto);
      // Vinyls are keyed by getUserCarPaint, and a repeated key keeps only the later vinyl.
      vinylItems.put(vinylItem.getUserCarPaint(), vinylItem);
    }

    this.pageMin = proto.getPageMin();
    this.pageMax = proto.getPageMax();
    this.pageNum = proto.getPageNum();
  }

	@Override
	public void reset() {
		this.vinylItems.clear();
		this.paintItems.clear();
		this.pageMin = 0;
		this.pageMax = 0;
		this.pageNum = 0;
	}

	@Override
	public Object applyProto(Object other) {
		return ProtoCodec2.applyProto(this, other);
	}

  @Override
  public VinylMarketPlace$VinylMarketPageProto toProto() {
    VinylMarketPlace$VinylMarketPageProto.Builder resultBuilder = VinylMarketPlace$VinylMarketPageProto.newBuilder();

    // Items are written in map iteration order, which need not match the order they were read in.
    for (PaintItem paintItem : this.paintItems.values()) {
      resultBuilder.addPaintItem(paintItem.toProto());
    }

    for (VinylItem vinylItem : this.vinylItems.values()) {
      resultBuilder.addVinylItem(vinylItem.toProto());
    }

    resultBuilder.setPageMin(this.pageMin)
        .setPageMax(this.pageMax)
        .setPageNum(this.pageNum);

    return resultBuilder.build();
  }

	@Override
	public void loadProto(Object other) {
		// The argument must be a VinylMarketPlace$VinylMarketPageProto; anything else fails with
		// ClassCastException.
		this.mergeFromProto((VinylMarketPlace$VinylMarketPageProto) other);
	}

	@Override
	public Object parseBytes(byte[] bytes) {
		try {
			return ProtoCodec2.parseBytes(this, bytes);
		} catch (Throwable e) {
			// Any failure, checked or not, is passed on unchanged rather than wrapped.
			throw rethrow(e);
		}
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("VinylMarketPage {");

		// Only the vinyl items are printed; the paint items and page numbers are left out.
		for(VinylItem vinylItem : vinylItems.values()) {
			result.append("\n\t" + vinylItem.toString());
		}

		result.append("\n}");
		return result.toString();
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure the cast to T does nothing at runtime, so the original Throwable
		// propagates unchanged. The RuntimeException return type only lets callers write throw
		// rethrow(e).
		throw (T) thrown;
	}
}
