/*
 * Stores a b.a, an ab and an int index when constructed. Each later invoke casts its argument to b
 * and passes it, with the three stored values, to the static a.OoooOoO.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.l.p;

public final class Oooo000_2 implements p.a {
  public final b.a OooO00o;
  public final ab OooO0O0;
  public final int OooO0OO;

  public Oooo000_2(b.a event, ab item, int index) {
    this.OooO00o = event;
    this.OooO0O0 = item;
    this.OooO0OO = index;
  }

  @Override // com.applovin.exoplayer2.l.p.a
  public final void invoke(Object obj) {
    a.OoooOoO(this.OooO00o, this.OooO0O0, this.OooO0OO, (b) obj);
  }
}
