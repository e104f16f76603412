/*
 * Client-side IPlayback that forwards each call across a Binder to a remote object. Every method
 * follows one pattern: obtain request and reply Parcels, write the interface descriptor, transact
 * with a fixed code, rethrow any remote exception, read the result, and recycle both Parcels in
 * finally. The codes and result types must match the switch in Stub.onTransact, or the remote side
 * runs a different method or the reply is read out of step. Stub.asInterface creates instances
 * when the binder has no local object.
 */
package com.g.playback;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class Proxy
  implements IPlayback
{

  /**
   * The binder of the remote object; every transaction goes through it, and asBinder returns it as
   * is.
   */
  private IBinder remote;

  Proxy(IBinder remote)
  {
    this.remote = remote;
  }

  public final IBinder asBinder()
  {
    return this.remote;
  }

  public final int getCount()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      // The receiving side checks this descriptor with enforceInterface and throws instead of
      // running the method if it differs.
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      // Code 12 selects getCount in Stub's switch; flag 0 makes this a blocking call that waits
      // for the reply.
      this.remote.transact(12, data, reply, 0);
      // Rethrows an exception the remote method reported, before any result is read; on success it
      // only consumes the no-exception marker.
      reply.readException();
      return reply.readInt();
    }
    finally
    {
      // The return value is already read when finally runs, so recycling both pooled Parcels here
      // cannot lose it, and they are returned even if transact or readException throws.
      reply.recycle();
      data.recycle();
    }

  }

  public final int getIndex()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      // Code 10 maps to getIndex on the Stub side; the reply is a single int after the marker.
      this.remote.transact(10, data, reply, 0);
      reply.readException();
      return reply.readInt();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final long getPosition()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      // Code 7 returns the position as a long, so it must be read with readLong, not readInt.
      this.remote.transact(7, data, reply, 0);
      reply.readException();
      return reply.readLong();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final int getStatus()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      this.remote.transact(8, data, reply, 0);
      reply.readException();
      return reply.readInt();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final long getDuration()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      this.remote.transact(6, data, reply, 0);
      reply.readException();
      // Duration also travels as a long, written by writeLong in Stub's case 6.
      return reply.readLong();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final String getTrackTitle()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      this.remote.transact(11, data, reply, 0);
      reply.readException();
      // readString returns null when the remote side wrote a null string, so callers may receive
      // null for the title.
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final boolean isPlaying()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      // Stub writes 1 or 0; any nonzero int is treated as playing.
      return reply.readInt() != 0;
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final String getArtistName()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      this.remote.transact(13, data, reply, 0);
      reply.readException();
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final String getAlbumTitle()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      this.remote.transact(14, data, reply, 0);
      reply.readException();
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final String getFilePath()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      this.remote.transact(9, data, reply, 0);
      reply.readException();
      return reply.readString();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final void play()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      // Void commands still wait for and check the reply, so a failure in the remote play surfaces
      // here as an exception.
      this.remote.transact(4, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final void stop()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      // The methods appear in a different order than in IPlayback, but only the code matters: 3 is
      // stop, 2 is pause.
      this.remote.transact(3, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final void pause()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      this.remote.transact(2, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }

  public final void next()
    throws RemoteException
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      data.writeInterfaceToken("com.sonyericsson.music.IPlayback");
      // Code 5 is next; like the other commands it carries no arguments beyond the descriptor.
      this.remote.transact(5, data, reply, 0);
      reply.readException();
    }
    finally
    {
      reply.recycle();
      data.recycle();
    }

  }
}
