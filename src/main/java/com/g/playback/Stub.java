/*
 * Server-side base for IPlayback: a Binder subclass that a concrete player extends by implementing
 * the interface methods. asInterface turns a binder into an IPlayback, returning the local object
 * when the lookup finds one and otherwise wrapping the binder in Proxy. onTransact decodes each
 * incoming code, checks the descriptor, calls the matching method, and writes a no-exception
 * marker followed by any result, in the layout Proxy reads.
 */
package com.g.playback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class Stub
  extends Binder
  implements IPlayback
{
  /**
   * A null binder gives null, so callers must check the result; a local object is returned
   * directly, so its calls skip parceling.
   */
  public static IPlayback asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface iin = binder.queryLocalInterface("com.sonyericsson.music.IPlayback");
    if ((iin != null) && ((iin instanceof IPlayback)))
      return (IPlayback)iin;
	else
      return new Proxy(binder);
  }

  /**
   * Returns true for each code handled here; other codes go to Binder.onTransact, which handles
   * the standard system transactions.
   */
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      return super.onTransact(code, data, reply, flags);
    // Answers the standard descriptor query with the same string Proxy writes as its token.
    case INTERFACE_TRANSACTION:
      reply.writeString("com.sonyericsson.music.IPlayback");
      return true;
    case 1:
      // enforceInterface throws SecurityException if the caller's token differs, so the method
      // never runs for a mismatched interface.
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      boolean playing = this.isPlaying();
      // The marker must come before the result, because Proxy calls readException before reading
      // the value.
      reply.writeNoException();
      // Encodes the boolean as 1 or 0 for Proxy's nonzero check.
      reply.writeInt(playing ? 1 : 0);
      return true;
    case 2:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      // Void commands write only the marker, so the reply holds nothing else to read.
      this.pause();
      reply.writeNoException();
      return true;
    case 4:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      this.play();
      reply.writeNoException();
      return true;
    case 3:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      this.stop();
      reply.writeNoException();
      return true;
    case 5:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      this.next();
      reply.writeNoException();
      return true;
    case 6:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      // Durations and positions are written as longs, matching Proxy's readLong.
      long duration = this.getDuration();
      reply.writeNoException();
      reply.writeLong(duration);
      return true;
    case 7:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      long position = this.getPosition();
      reply.writeNoException();
      reply.writeLong(position);
      return true;
    case 8:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      int status = this.getStatus();
      reply.writeNoException();
      reply.writeInt(status);
      return true;
    case 9:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      // A null string is written as is and arrives as null on the Proxy side.
      String path = this.getFilePath();
      reply.writeNoException();
      reply.writeString(path);
      return true;
    case 10:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      int index = this.getIndex();
      reply.writeNoException();
      reply.writeInt(index);
      return true;
    case 11:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      String title = this.getTrackTitle();
      reply.writeNoException();
      reply.writeString(title);
      return true;
    case 12:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      int count = this.getCount();
      reply.writeNoException();
      reply.writeInt(count);
      return true;
    case 13:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      String name = this.getArtistName();
      reply.writeNoException();
      reply.writeString(name);
      return true;
    case 14:
      data.enforceInterface("com.sonyericsson.music.IPlayback");
      String album = this.getAlbumTitle();
      reply.writeNoException();
      reply.writeString(album);
      return true;
    }
  }
}
