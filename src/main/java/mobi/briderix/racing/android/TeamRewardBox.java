/*
 * Holds a team competition reward box, made of a list of obtained reward ids and a DropboxData of
 * dropped items, stored as Team$TeamCompetitionRewardBoxProto. toProto writes both parts. Decoding
 * goes through loadProto to mergeFromProto, which resets the box and then refills it. apply hands
 * the dropbox to a User, and parseFrom builds a fresh box from bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mobi.sr.common.proto.compiled.Team$TeamCompetitionRewardBoxProto;

/**
 * Коробка с наградами
 */
public class TeamRewardBox implements ProtoParam
{
   public interface Observer
   {}

   /**
    * Set only by the four-argument constructor; the no-argument one leaves it null.
    */
   public final Callbacks.ValueCallback<CarIdException> listener;

   /**
    * идентификаторы полученных наград
    */
   public final List<Integer> obtainedRewardIds;

   /**
    * контейнер для дроп-айтемов
    */
   public final DropboxData dropbox;

   public final void init(List<Integer> ids, Map<Integer, ? extends TeamCompetitionReward> bundles)
   {
   }

   /**
    * Any CarIdException from DropboxData.applyTo reaches the caller.
    */
   public void apply(User user)
           throws CarIdException
   {
      dropbox.applyTo(user);
   }

   public List<Integer> getObtainedRewardIds()
   {
      // Returns the field itself, so changes made by the caller alter this box.
      return obtainedRewardIds;
   }

   // ------------------------------------------------------------------
   //                    # Constructor(s)
   // ------------------------------------------------------------------

   public TeamRewardBox()
   {
      this.obtainedRewardIds = new ArrayList<>();
      this.dropbox = new DropboxData();
      this.listener = null;
   }
   public TeamRewardBox(List<Integer> obtainedIds,
                        Map<Integer, ? extends TeamCompetitionReward> rewardBundles,
                        Observer observer,
                        Callbacks.ValueCallback<CarIdException> listener)
   {
      this.obtainedRewardIds = new ArrayList<>();
      this.dropbox = new DropboxData();
      this.listener = listener;
      init(obtainedIds, rewardBundles);
   }


   /**
    * Empties both parts in place; the final fields keep the same objects.
    */
   @Override
   public void reset()
   {
      dropbox.reset();
      obtainedRewardIds.clear();
   }

   @Override
   public Team$TeamCompetitionRewardBoxProto toProto()
   {
      Team$TeamCompetitionRewardBoxProto.RewardBoxProtoBuilder b = Team$TeamCompetitionRewardBoxProto.newBuilder();
      b.addAllObtainedRewardIds2(obtainedRewardIds);
      b.setDropbox2(dropbox.toProto());
      return b.build();
   }

   public void mergeFromProto(Team$TeamCompetitionRewardBoxProto m)
   {
      // Resetting first makes a load replace the contents; without it, ids from the message would
      // be appended to the ones already held.
      reset();
      dropbox.loadProto(m.getDropbox());
      obtainedRewardIds.addAll(m.getObtainedRewardIdsList());
   }

   public static TeamRewardBox parseFrom(byte[] bytes)
   {
      // Null input and malformed bytes both give null rather than an exception.
      if (bytes == null)
      {
         return null;
      }

      try
      {
         final Team$TeamCompetitionRewardBoxProto m = Team$TeamCompetitionRewardBoxProto.parseFrom(bytes);
         return (TeamRewardBox) new TeamRewardBox().applyProto(m);
      }
      catch (InvalidProtocolBufferException e)
      {
         return null;
      }
   }

   @Override
   public Team$TeamCompetitionRewardBoxProto parseProto(byte[] bytes)
           throws InvalidProtocolBufferException
   {
      return Team$TeamCompetitionRewardBoxProto.parseFrom(bytes);
   }

   @Override
   public Object parseBytes(byte[] bytes)
   {
      try
      {
         return ProtoCodec2.parseBytes(this, bytes);
      }
      catch (Throwable t)
      {
         // Rethrows whatever ProtoCodec2 throws, checked or not, without wrapping.
         throw sneakyThrow(t);
      }
   }

   @Override
   public Object applyProto(Object protoMessage)
   {
      return ProtoCodec2.applyProto(this, protoMessage);
   }

   @Override
   public void loadProto(Object message)
   {
      // The argument must be a Team$TeamCompetitionRewardBoxProto, or the cast throws
      // ClassCastException.
      mergeFromProto((Team$TeamCompetitionRewardBoxProto) message);
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
