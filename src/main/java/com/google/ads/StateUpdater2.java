/*
 * Performs one fixed mixing pass over many integer fields of a CipherState, using only AND, OR,
 * XOR and bitwise complement, all inside StateUpdater2.applyRound. The class keeps nothing but a
 * reference to that owner, so every value read or written lives in the owner's fields. A call's
 * outcome therefore depends on the state left by earlier calls, and it replaces that state. Many
 * fields serve as scratch registers that are overwritten and reused several times within one call.
 * The statement order is the algorithm itself: moving a line changes which value the later lines
 * see.
 */
package com.google.ads;

/**
 * Implements BlockTransform by mutating its owner in place rather than by producing output. Two
 * instances built on the same owner therefore act on the very same fields.
 */
final class StateUpdater2
  implements BlockTransform
{
  /**
   * Set once by the constructor and not reassigned anywhere in this class. If it is null, the
   * first statement of applyRound throws NullPointerException before any field changes.
   */
  private CipherState owner;

  /**
   * Only records the owner. Every later read and write in applyRound goes through this reference.
   */
  private StateUpdater2(CipherState owner)
  {
    this.owner = owner;
  }

  /**
   * Constructor used by the rest of the package; it delegates to the private one. The byte
   * argument reaches no field, so the resulting object holds only the owner.
   */
  StateUpdater2(CipherState owner, byte marker)
  {
    this(owner);
  }

  // Mixes the owner's state words in place; neither array is read.
  @Override
  public final void applyRound(byte[] input, byte[] output)
  {
    // Recurring idiom: x ^ 0xFFFFFFFF is the bitwise complement of x, because the literal is the
    // int -1 with every bit set (still all ones if widened to long). So a & (b ^ 0xFFFFFFFF) keeps
    // the bits of a that are clear in b. With a = 1100 and b = 1010 in binary, the complement of b
    // ends in 0101, and the result is 0100.
    this.owner.reg1 &= (this.owner.reg2 ^ 0xFFFFFFFF);
    this.owner.reg1 ^= this.owner.reg3;
    this.owner.reg1 |= this.owner.reg4;
    this.owner.reg1 ^= this.owner.reg5;
    // reg1 has just finished folding reg2 through reg5, and only then is it folded into reg6. reg6
    // is in turn folded into reg7, so these two lines must stay after the four above them.
    this.owner.reg6 ^= this.owner.reg1;
    this.owner.reg7 ^= this.owner.reg6;
    this.owner.reg8 |= this.owner.reg9;
    this.owner.reg8 ^= this.owner.reg10;
    this.owner.reg8 |= this.owner.reg2;
    this.owner.reg8 ^= this.owner.reg11;
    // reg8's chain of reg9, reg10, reg2 and reg11 is finished here. It is pushed into reg12,
    // masked by reg13, and offset by reg14 before it lands in reg15.
    this.owner.reg12 ^= this.owner.reg8;
    this.owner.reg12 &= this.owner.reg13;
    this.owner.reg12 ^= this.owner.reg14;
    this.owner.reg15 ^= this.owner.reg12;
    // reg16 absorbs reg17 and is handed to reg18; the very next line overwrites it. The entering
    // reg16 therefore influences the rest of the pass only through reg18.
    this.owner.reg16 ^= this.owner.reg17;
    this.owner.reg18 ^= this.owner.reg16;
    // From here on, reg16, reg17, reg12, reg14, reg8 and reg11 are reused as scratch values built
    // from reg18 through reg21. Each of their incoming values was already consumed in the lines
    // above, so this rewrite loses nothing those lines needed.
    this.owner.reg16 = (this.owner.reg18 & this.owner.reg19);
    this.owner.reg17 = (this.owner.reg20 & (this.owner.reg16 ^ 0xFFFFFFFF));
    this.owner.reg12 = (this.owner.reg20 & this.owner.reg16);
    this.owner.reg14 = (this.owner.reg20 & this.owner.reg16);
    this.owner.reg14 = (this.owner.reg21 & (this.owner.reg14 ^ 0xFFFFFFFF));
    this.owner.reg8 = (this.owner.reg21 & this.owner.reg16);
    this.owner.reg11 = (this.owner.reg19 & (this.owner.reg16 ^ 0xFFFFFFFF));
    // The same value, reg20 AND NOT reg11, is computed four times: into reg10, reg6, reg1 and
    // finally reg11 itself. The write to reg11 must come last, because the lines before it still
    // read reg11's previous value.
    this.owner.reg10 = (this.owner.reg20 & (this.owner.reg11 ^ 0xFFFFFFFF));
    this.owner.reg6 = (this.owner.reg20 & (this.owner.reg11 ^ 0xFFFFFFFF));
    this.owner.reg6 ^= this.owner.reg18;
    this.owner.reg1 = (this.owner.reg20 & (this.owner.reg11 ^ 0xFFFFFFFF));
    this.owner.reg1 ^= this.owner.reg16;
    this.owner.reg1 |= this.owner.reg21;
    this.owner.reg11 = (this.owner.reg20 & (this.owner.reg11 ^ 0xFFFFFFFF));
    this.owner.reg5 = (this.owner.reg18 | this.owner.reg22);
    this.owner.reg5 ^= this.owner.reg23;
    this.owner.reg5 ^= this.owner.reg24;
    this.owner.reg3 = (this.owner.reg25 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg3 &= this.owner.reg24;
    this.owner.reg3 ^= this.owner.reg23;
    this.owner.reg3 &= (this.owner.reg26 ^ 0xFFFFFFFF);
    this.owner.reg3 ^= this.owner.reg5;
    this.owner.reg5 = (this.owner.reg22 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg5 ^= this.owner.reg27;
    this.owner.reg5 &= this.owner.reg24;
    this.owner.reg28 = (this.owner.reg18 | this.owner.reg19);
    this.owner.reg29 = (this.owner.reg20 & (this.owner.reg28 ^ 0xFFFFFFFF));
    this.owner.reg29 ^= this.owner.reg28;
    this.owner.reg29 = (this.owner.reg21 & (this.owner.reg29 ^ 0xFFFFFFFF));
    this.owner.reg30 = (this.owner.reg20 & this.owner.reg28);
    this.owner.reg30 ^= this.owner.reg18;
    this.owner.reg8 ^= this.owner.reg30;
    this.owner.reg8 |= this.owner.reg24;
    this.owner.reg30 &= this.owner.reg21;
    this.owner.reg31 = (this.owner.reg28 | this.owner.reg21);
    this.owner.reg17 ^= this.owner.reg28;
    this.owner.reg28 = (this.owner.reg17 ^ this.owner.reg21);
    this.owner.reg32 = (this.owner.reg18 & (this.owner.reg19 ^ 0xFFFFFFFF));
    this.owner.reg11 ^= this.owner.reg32;
    this.owner.reg11 &= (this.owner.reg21 ^ 0xFFFFFFFF);
    this.owner.reg11 ^= this.owner.reg33;
    this.owner.reg34 = (this.owner.reg32 ^ this.owner.reg20);
    this.owner.reg30 ^= this.owner.reg34;
    this.owner.reg34 = (this.owner.reg32 & (this.owner.reg21 ^ 0xFFFFFFFF));
    this.owner.reg34 ^= this.owner.reg17;
    this.owner.reg34 |= this.owner.reg24;
    this.owner.reg12 ^= this.owner.reg32;
    this.owner.reg17 = (this.owner.reg20 & this.owner.reg32);
    this.owner.reg17 ^= this.owner.reg16;
    this.owner.reg17 = (this.owner.reg21 & (this.owner.reg17 ^ 0xFFFFFFFF));
    this.owner.reg17 ^= this.owner.reg12;
    this.owner.reg17 &= (this.owner.reg24 ^ 0xFFFFFFFF);
    this.owner.reg17 ^= this.owner.reg28;
    this.owner.reg32 &= this.owner.reg20;
    this.owner.reg28 = (this.owner.reg18 ^ this.owner.reg19);
    this.owner.reg32 ^= this.owner.reg28;
    this.owner.reg1 ^= this.owner.reg32;
    this.owner.reg1 &= (this.owner.reg24 ^ 0xFFFFFFFF);
    this.owner.reg12 = (this.owner.reg20 & this.owner.reg28);
    this.owner.reg12 ^= this.owner.reg16;
    this.owner.reg35 = (this.owner.reg20 & (this.owner.reg28 ^ 0xFFFFFFFF));
    this.owner.reg35 ^= this.owner.reg16;
    // (reg36 & ~reg18) ^ reg36 reduces to reg36 & reg18. With reg36 = 1100 and reg18 = 1010, the
    // first step gives 0100 and the XOR gives 1000. That intersection is then mixed through reg24,
    // reg18 and the complement of reg26.
    this.owner.reg16 = (this.owner.reg36 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg16 ^= this.owner.reg36;
    this.owner.reg16 &= this.owner.reg24;
    this.owner.reg16 ^= this.owner.reg18;
    this.owner.reg16 &= (this.owner.reg26 ^ 0xFFFFFFFF);
    this.owner.reg16 ^= this.owner.reg18;
    this.owner.reg16 = (this.owner.reg37 & (this.owner.reg16 ^ 0xFFFFFFFF));
    this.owner.reg38 = (this.owner.reg19 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg39 = (this.owner.reg20 & this.owner.reg38);
    this.owner.reg40 = (this.owner.reg21 & (this.owner.reg39 ^ 0xFFFFFFFF));
    this.owner.reg40 ^= this.owner.reg6;
    this.owner.reg40 |= this.owner.reg24;
    this.owner.reg40 ^= this.owner.reg30;
    this.owner.reg39 &= this.owner.reg21;
    this.owner.reg39 ^= this.owner.reg35;
    this.owner.reg35 = (this.owner.reg20 & this.owner.reg38);
    this.owner.reg35 ^= this.owner.reg28;
    this.owner.reg14 ^= this.owner.reg35;
    this.owner.reg14 |= this.owner.reg24;
    this.owner.reg35 = (this.owner.reg20 & this.owner.reg38);
    this.owner.reg35 ^= this.owner.reg38;
    this.owner.reg35 &= this.owner.reg21;
    this.owner.reg35 ^= this.owner.reg32;
    this.owner.reg34 ^= this.owner.reg35;
    this.owner.reg34 &= this.owner.reg41;
    this.owner.reg34 ^= this.owner.reg40;
    // reg42 takes the combined result of the reg34 chain. The next three lines spread the new
    // reg42 into reg43 by OR, into reg44 by AND NOT, and into reg34, so they depend on running
    // after this update.
    this.owner.reg42 ^= this.owner.reg34;
    this.owner.reg43 |= this.owner.reg42;
    this.owner.reg44 &= (this.owner.reg42 ^ 0xFFFFFFFF);
    this.owner.reg34 = (this.owner.reg42 | this.owner.reg45);
    this.owner.reg40 = (this.owner.reg21 & this.owner.reg38);
    this.owner.reg40 ^= this.owner.reg33;
    this.owner.reg40 &= (this.owner.reg24 ^ 0xFFFFFFFF);
    this.owner.reg40 ^= this.owner.reg39;
    this.owner.reg40 = (this.owner.reg41 & (this.owner.reg40 ^ 0xFFFFFFFF));
    this.owner.reg40 ^= this.owner.reg17;
    this.owner.reg46 ^= this.owner.reg40;
    this.owner.reg40 = (this.owner.reg46 & this.owner.reg47);
    this.owner.reg17 = (this.owner.reg40 & (this.owner.reg48 ^ 0xFFFFFFFF));
    this.owner.reg39 = (this.owner.reg40 & (this.owner.reg48 ^ 0xFFFFFFFF));
    this.owner.reg49 ^= this.owner.reg40;
    this.owner.reg40 = (this.owner.reg46 & (this.owner.reg47 ^ 0xFFFFFFFF));
    this.owner.reg33 = (this.owner.reg40 & (this.owner.reg48 ^ 0xFFFFFFFF));
    this.owner.reg33 ^= this.owner.reg40;
    this.owner.reg35 = (this.owner.reg40 ^ this.owner.reg48);
    this.owner.reg32 = (this.owner.reg50 & (this.owner.reg35 ^ 0xFFFFFFFF));
    this.owner.reg28 = (this.owner.reg50 & this.owner.reg35);
    this.owner.reg28 ^= this.owner.reg49;
    this.owner.reg40 &= this.owner.reg50;
    this.owner.reg40 ^= this.owner.reg33;
    this.owner.reg33 = (this.owner.reg47 ^ this.owner.reg46);
    this.owner.reg49 = (this.owner.reg33 & (this.owner.reg50 ^ 0xFFFFFFFF));
    this.owner.reg51 ^= this.owner.reg33;
    this.owner.reg30 = (this.owner.reg50 & this.owner.reg51);
    this.owner.reg6 = (this.owner.reg50 & (this.owner.reg51 ^ 0xFFFFFFFF));
    this.owner.reg6 ^= this.owner.reg46;
    this.owner.reg52 = (this.owner.reg47 | this.owner.reg46);
    // Because reg52 is reg47 | reg46, removing reg46's bits leaves reg47 AND NOT reg46. For
    // example, reg47 = 0110 and reg46 = 0011 give an OR of 0111, and masking gives 0100.
    this.owner.reg53 = (this.owner.reg52 & (this.owner.reg46 ^ 0xFFFFFFFF));
    this.owner.reg54 = (this.owner.reg50 | this.owner.reg53);
    this.owner.reg54 ^= this.owner.reg35;
    this.owner.reg55 ^= this.owner.reg53;
    this.owner.reg53 = (this.owner.reg55 & this.owner.reg50);
    this.owner.reg53 ^= this.owner.reg46;
    this.owner.reg55 &= this.owner.reg50;
    this.owner.reg17 ^= this.owner.reg52;
    this.owner.reg55 ^= this.owner.reg17;
    this.owner.reg56 ^= this.owner.reg52;
    this.owner.reg56 &= (this.owner.reg50 ^ 0xFFFFFFFF);
    this.owner.reg17 = (this.owner.reg46 & (this.owner.reg48 ^ 0xFFFFFFFF));
    this.owner.reg17 ^= this.owner.reg47;
    this.owner.reg17 &= (this.owner.reg50 ^ 0xFFFFFFFF);
    this.owner.reg17 ^= this.owner.reg51;
    this.owner.reg51 = (this.owner.reg47 & (this.owner.reg46 ^ 0xFFFFFFFF));
    this.owner.reg39 ^= this.owner.reg51;
    this.owner.reg32 ^= this.owner.reg39;
    this.owner.reg39 = (this.owner.reg51 & (this.owner.reg48 ^ 0xFFFFFFFF));
    this.owner.reg39 ^= this.owner.reg52;
    this.owner.reg30 ^= this.owner.reg39;
    this.owner.reg49 ^= this.owner.reg39;
    this.owner.reg51 &= (this.owner.reg48 ^ 0xFFFFFFFF);
    this.owner.reg51 ^= this.owner.reg46;
    this.owner.reg57 ^= this.owner.reg51;
    this.owner.reg51 = (this.owner.reg46 ^ this.owner.reg48);
    this.owner.reg51 |= this.owner.reg50;
    this.owner.reg51 ^= this.owner.reg33;
    this.owner.reg10 ^= this.owner.reg38;
    this.owner.reg10 &= this.owner.reg21;
    this.owner.reg10 ^= this.owner.reg12;
    this.owner.reg1 ^= this.owner.reg10;
    this.owner.reg10 = (this.owner.reg58 ^ this.owner.reg18);
    this.owner.reg10 &= (this.owner.reg24 ^ 0xFFFFFFFF);
    this.owner.reg10 ^= this.owner.reg58;
    this.owner.reg10 |= this.owner.reg26;
    this.owner.reg58 = (this.owner.reg36 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg59 ^= this.owner.reg58;
    this.owner.reg59 |= this.owner.reg26;
    this.owner.reg12 = (this.owner.reg58 & this.owner.reg24);
    this.owner.reg12 ^= this.owner.reg23;
    this.owner.reg12 |= this.owner.reg26;
    this.owner.reg12 ^= this.owner.reg58;
    this.owner.reg12 &= this.owner.reg37;
    this.owner.reg12 ^= this.owner.reg3;
    this.owner.reg12 ^= this.owner.reg60;
    this.owner.reg55 &= (this.owner.reg12 ^ 0xFFFFFFFF);
    this.owner.reg55 ^= this.owner.reg49;
    this.owner.reg49 = (this.owner.reg12 & (this.owner.reg61 ^ 0xFFFFFFFF));
    this.owner.reg3 = (this.owner.reg62 & this.owner.reg49);
    this.owner.reg49 ^= this.owner.reg62;
    this.owner.reg63 ^= this.owner.reg49;
    this.owner.reg57 |= this.owner.reg12;
    this.owner.reg49 = (this.owner.reg61 | this.owner.reg12);
    this.owner.reg58 = (this.owner.reg62 & (this.owner.reg49 ^ 0xFFFFFFFF));
    this.owner.reg58 ^= this.owner.reg12;
    this.owner.reg58 &= this.owner.reg64;
    this.owner.reg23 = (this.owner.reg62 & this.owner.reg49);
    this.owner.reg38 = (this.owner.reg62 & (this.owner.reg49 ^ 0xFFFFFFFF));
    this.owner.reg33 = (this.owner.reg64 & (this.owner.reg38 ^ 0xFFFFFFFF));
    this.owner.reg33 ^= this.owner.reg65;
    this.owner.reg65 = (this.owner.reg49 & (this.owner.reg12 ^ 0xFFFFFFFF));
    this.owner.reg39 = (this.owner.reg49 ^ this.owner.reg62);
    this.owner.reg52 = (this.owner.reg64 | this.owner.reg39);
    this.owner.reg66 ^= this.owner.reg49;
    this.owner.reg58 ^= this.owner.reg66;
    this.owner.reg66 = (this.owner.reg12 & this.owner.reg61);
    this.owner.reg35 = (this.owner.reg64 | this.owner.reg66);
    this.owner.reg67 = (this.owner.reg66 ^ this.owner.reg62);
    this.owner.reg67 ^= this.owner.reg64;
    // reg66 is reg12 & reg61, so reg12 AND NOT reg66 is just reg12 AND NOT reg61. With reg12 =
    // 1110 and reg61 = 0110, reg66 is 0110 and reg68 is 1000.
    this.owner.reg68 = (this.owner.reg12 & (this.owner.reg66 ^ 0xFFFFFFFF));
    this.owner.reg3 ^= this.owner.reg68;
    this.owner.reg69 ^= this.owner.reg68;
    this.owner.reg69 |= this.owner.reg64;
    this.owner.reg69 ^= this.owner.reg62;
    this.owner.reg70 ^= this.owner.reg68;
    this.owner.reg68 = (this.owner.reg64 & (this.owner.reg70 ^ 0xFFFFFFFF));
    this.owner.reg71 = (this.owner.reg61 ^ this.owner.reg12);
    this.owner.reg23 ^= this.owner.reg71;
    this.owner.reg23 |= this.owner.reg64;
    this.owner.reg72 = (this.owner.reg62 & this.owner.reg71);
    this.owner.reg72 ^= this.owner.reg66;
    this.owner.reg72 &= (this.owner.reg64 ^ 0xFFFFFFFF);
    this.owner.reg72 ^= this.owner.reg70;
    this.owner.reg70 = (this.owner.reg62 & this.owner.reg71);
    this.owner.reg70 ^= this.owner.reg65;
    this.owner.reg70 = (this.owner.reg64 & (this.owner.reg70 ^ 0xFFFFFFFF));
    this.owner.reg71 = (this.owner.reg62 & (this.owner.reg71 ^ 0xFFFFFFFF));
    this.owner.reg71 ^= this.owner.reg49;
    this.owner.reg71 |= this.owner.reg64;
    this.owner.reg71 ^= this.owner.reg38;
    this.owner.reg73 ^= this.owner.reg12;
    this.owner.reg23 ^= this.owner.reg73;
    this.owner.reg74 ^= this.owner.reg73;
    this.owner.reg53 |= this.owner.reg12;
    this.owner.reg53 ^= this.owner.reg40;
    this.owner.reg40 = (this.owner.reg64 & (this.owner.reg12 ^ 0xFFFFFFFF));
    this.owner.reg40 ^= this.owner.reg3;
    // Several registers prepared earlier are masked by the complement of reg12 and then XORed with
    // a partner: reg32 with reg28, reg6 with reg51, and reg30 with reg17. In each case the mask
    // must precede the XOR.
    this.owner.reg32 &= (this.owner.reg12 ^ 0xFFFFFFFF);
    this.owner.reg32 ^= this.owner.reg28;
    this.owner.reg6 &= (this.owner.reg12 ^ 0xFFFFFFFF);
    this.owner.reg6 ^= this.owner.reg51;
    this.owner.reg51 = (this.owner.reg62 & (this.owner.reg12 ^ 0xFFFFFFFF));
    this.owner.reg51 ^= this.owner.reg12;
    this.owner.reg70 ^= this.owner.reg51;
    this.owner.reg51 |= this.owner.reg64;
    this.owner.reg30 &= (this.owner.reg12 ^ 0xFFFFFFFF);
    this.owner.reg30 ^= this.owner.reg17;
    this.owner.reg56 |= this.owner.reg12;
    this.owner.reg56 ^= this.owner.reg54;
    this.owner.reg54 = (this.owner.reg75 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg54 ^= this.owner.reg27;
    this.owner.reg27 = (this.owner.reg54 & this.owner.reg24);
    this.owner.reg76 ^= this.owner.reg54;
    this.owner.reg54 = (this.owner.reg25 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg54 ^= this.owner.reg22;
    this.owner.reg27 ^= this.owner.reg54;
    this.owner.reg27 |= this.owner.reg26;
    this.owner.reg75 &= (this.owner.reg18 ^ 0xFFFFFFFF);
    this.owner.reg75 ^= this.owner.reg25;
    this.owner.reg75 &= this.owner.reg24;
    this.owner.reg22 = (this.owner.reg18 ^ this.owner.reg20);
    this.owner.reg31 ^= this.owner.reg22;
    this.owner.reg14 ^= this.owner.reg31;
    this.owner.reg29 ^= this.owner.reg22;
    this.owner.reg8 ^= this.owner.reg29;
    this.owner.reg8 = (this.owner.reg41 & (this.owner.reg8 ^ 0xFFFFFFFF));
    this.owner.reg8 ^= this.owner.reg1;
    // reg77 is updated from the reg8 chain. reg8 is then reused on the next line as reg18 | reg36
    // XORed with reg78.
    this.owner.reg77 ^= this.owner.reg8;
    this.owner.reg8 = (this.owner.reg18 | this.owner.reg36);
    this.owner.reg8 ^= this.owner.reg78;
    this.owner.reg5 ^= this.owner.reg8;
    this.owner.reg75 ^= this.owner.reg8;
    this.owner.reg27 ^= this.owner.reg75;
    this.owner.reg75 = (this.owner.reg18 | this.owner.reg36);
    this.owner.reg75 ^= this.owner.reg79;
    this.owner.reg75 &= (this.owner.reg24 ^ 0xFFFFFFFF);
    this.owner.reg75 |= this.owner.reg26;
    this.owner.reg75 ^= this.owner.reg5;
    this.owner.reg75 = (this.owner.reg37 & (this.owner.reg75 ^ 0xFFFFFFFF));
    this.owner.reg5 = (this.owner.reg18 | this.owner.reg25);
    this.owner.reg5 &= this.owner.reg24;
    this.owner.reg5 ^= this.owner.reg54;
    this.owner.reg10 ^= this.owner.reg5;
    this.owner.reg16 ^= this.owner.reg10;
    // reg80 is updated from reg16, and the lines up to 333 derive values from it together with
    // reg7, reg42 and reg88.
    this.owner.reg80 ^= this.owner.reg16;
    this.owner.reg16 = (this.owner.reg7 ^ this.owner.reg80);
    this.owner.reg81 |= this.owner.reg80;
    this.owner.reg81 ^= this.owner.reg82;
    this.owner.reg82 = (this.owner.reg81 & (this.owner.reg42 ^ 0xFFFFFFFF));
    this.owner.reg81 = (this.owner.reg42 & (this.owner.reg81 ^ 0xFFFFFFFF));
    this.owner.reg83 &= (this.owner.reg80 ^ 0xFFFFFFFF);
    this.owner.reg83 ^= this.owner.reg84;
    this.owner.reg82 ^= this.owner.reg83;
    this.owner.reg2 ^= this.owner.reg82;
    this.owner.reg81 ^= this.owner.reg83;
    this.owner.reg85 ^= this.owner.reg81;
    this.owner.reg86 &= (this.owner.reg80 ^ 0xFFFFFFFF);
    this.owner.reg86 ^= this.owner.reg87;
    this.owner.reg87 = (this.owner.reg86 & (this.owner.reg42 ^ 0xFFFFFFFF));
    this.owner.reg86 = (this.owner.reg42 & (this.owner.reg86 ^ 0xFFFFFFFF));
    this.owner.reg81 = (this.owner.reg7 & (this.owner.reg80 ^ 0xFFFFFFFF));
    this.owner.reg83 = (this.owner.reg81 & (this.owner.reg88 ^ 0xFFFFFFFF));
    this.owner.reg82 = (this.owner.reg81 & (this.owner.reg88 ^ 0xFFFFFFFF));
    this.owner.reg84 = (this.owner.reg7 & this.owner.reg80);
    // reg84 is reg7 & reg80, so reg80 AND NOT reg84 equals reg80 AND NOT reg7. With reg80 = 1100
    // and reg7 = 1010, reg84 is 1000 and reg10 is 0100.
    this.owner.reg10 = (this.owner.reg80 & (this.owner.reg84 ^ 0xFFFFFFFF));
    this.owner.reg5 = (this.owner.reg88 | this.owner.reg10);
    // (reg80 | reg7) with reg80's bits cleared leaves reg7 AND NOT reg80. For example, 1100 and
    // 1010 give an OR of 1110, and masking leaves 0010.
    this.owner.reg54 = (this.owner.reg80 | this.owner.reg7);
    this.owner.reg54 &= (this.owner.reg80 ^ 0xFFFFFFFF);
    this.owner.reg89 |= this.owner.reg80;
    this.owner.reg89 ^= this.owner.reg90;
    this.owner.reg87 ^= this.owner.reg89;
    // reg20 receives the reg87 chain here. Every earlier read in this pass saw its incoming value.
    this.owner.reg20 ^= this.owner.reg87;
    this.owner.reg86 ^= this.owner.reg89;
    this.owner.reg91 ^= this.owner.reg86;
    this.owner.reg86 = (this.owner.reg80 & (this.owner.reg7 ^ 0xFFFFFFFF));
    this.owner.reg92 ^= this.owner.reg18;
    this.owner.reg93 ^= this.owner.reg92;
    this.owner.reg93 &= (this.owner.reg24 ^ 0xFFFFFFFF);
    this.owner.reg93 ^= this.owner.reg11;
    this.owner.reg93 &= this.owner.reg41;
    this.owner.reg93 ^= this.owner.reg14;
    this.owner.reg94 ^= this.owner.reg93;
    this.owner.reg93 = (this.owner.reg95 | this.owner.reg94);
    this.owner.reg14 = (this.owner.reg96 & (this.owner.reg94 ^ 0xFFFFFFFF));
    this.owner.reg11 = (this.owner.reg96 & (this.owner.reg94 ^ 0xFFFFFFFF));
    this.owner.reg92 = (this.owner.reg96 & this.owner.reg94);
    this.owner.reg92 = (this.owner.reg95 & (this.owner.reg92 ^ 0xFFFFFFFF));
    this.owner.reg97 ^= this.owner.reg94;
    this.owner.reg89 = (this.owner.reg94 & (this.owner.reg98 ^ 0xFFFFFFFF));
    this.owner.reg87 = (this.owner.reg96 & this.owner.reg89);
    this.owner.reg90 = (this.owner.reg94 & (this.owner.reg89 ^ 0xFFFFFFFF));
    this.owner.reg8 = (this.owner.reg95 & (this.owner.reg90 ^ 0xFFFFFFFF));
    this.owner.reg78 = (this.owner.reg96 & (this.owner.reg89 ^ 0xFFFFFFFF));
    this.owner.reg78 ^= this.owner.reg89;
    this.owner.reg1 = (this.owner.reg94 & this.owner.reg98);
    this.owner.reg29 = (this.owner.reg1 ^ this.owner.reg96);
    this.owner.reg93 ^= this.owner.reg29;
    this.owner.reg29 &= this.owner.reg95;
    this.owner.reg22 = (this.owner.reg96 & this.owner.reg94);
    this.owner.reg31 = (this.owner.reg96 & (this.owner.reg94 ^ 0xFFFFFFFF));
    this.owner.reg31 &= this.owner.reg95;
    this.owner.reg31 ^= this.owner.reg99;
    this.owner.reg31 = (this.owner.reg100 & (this.owner.reg31 ^ 0xFFFFFFFF));
    this.owner.reg99 = (this.owner.reg96 & (this.owner.reg94 ^ 0xFFFFFFFF));
    this.owner.reg99 ^= this.owner.reg89;
    this.owner.reg89 = (this.owner.reg96 & this.owner.reg94);
    this.owner.reg89 ^= this.owner.reg1;
    this.owner.reg17 = (this.owner.reg89 & this.owner.reg95);
    this.owner.reg28 = (this.owner.reg89 & (this.owner.reg95 ^ 0xFFFFFFFF));
    this.owner.reg28 ^= this.owner.reg89;
    this.owner.reg28 &= this.owner.reg100;
    this.owner.reg28 |= this.owner.reg101;
    this.owner.reg89 = (this.owner.reg96 & this.owner.reg94);
    this.owner.reg3 = (this.owner.reg96 & (this.owner.reg94 ^ 0xFFFFFFFF));
    this.owner.reg3 ^= this.owner.reg1;
    this.owner.reg3 &= this.owner.reg95;
    this.owner.reg3 ^= this.owner.reg97;
    this.owner.reg3 &= this.owner.reg100;
    this.owner.reg97 = (this.owner.reg98 ^ this.owner.reg94);
    this.owner.reg89 ^= this.owner.reg97;
    this.owner.reg89 &= (this.owner.reg95 ^ 0xFFFFFFFF);
    this.owner.reg89 ^= this.owner.reg99;
    this.owner.reg1 = (this.owner.reg96 & (this.owner.reg97 ^ 0xFFFFFFFF));
    this.owner.reg1 &= this.owner.reg95;
    this.owner.reg14 ^= this.owner.reg97;
    this.owner.reg17 ^= this.owner.reg14;
    this.owner.reg17 &= this.owner.reg100;
    this.owner.reg17 ^= this.owner.reg93;
    this.owner.reg29 ^= this.owner.reg97;
    this.owner.reg103 ^= this.owner.reg29;
    this.owner.reg29 = (this.owner.reg94 & (this.owner.reg84 ^ 0xFFFFFFFF));
    this.owner.reg97 = (this.owner.reg98 & (this.owner.reg94 ^ 0xFFFFFFFF));
    this.owner.reg93 = (this.owner.reg95 & (this.owner.reg97 ^ 0xFFFFFFFF));
    this.owner.reg93 ^= this.owner.reg99;
    this.owner.reg93 &= this.owner.reg100;
    this.owner.reg11 ^= this.owner.reg97;
    this.owner.reg99 = (this.owner.reg95 & (this.owner.reg11 ^ 0xFFFFFFFF));
    this.owner.reg99 ^= this.owner.reg90;
    this.owner.reg93 ^= this.owner.reg99;
    this.owner.reg93 &= (this.owner.reg101 ^ 0xFFFFFFFF);
    this.owner.reg93 ^= this.owner.reg17;
    this.owner.reg102 ^= this.owner.reg93;
    this.owner.reg11 = (this.owner.reg95 & (this.owner.reg11 ^ 0xFFFFFFFF));
    this.owner.reg11 ^= this.owner.reg78;
    this.owner.reg31 ^= this.owner.reg11;
    this.owner.reg11 = (this.owner.reg97 | this.owner.reg94);
    this.owner.reg22 ^= this.owner.reg11;
    this.owner.reg92 ^= this.owner.reg22;
    this.owner.reg92 &= this.owner.reg100;
    this.owner.reg92 ^= this.owner.reg8;
    this.owner.reg92 |= this.owner.reg101;
    this.owner.reg92 ^= this.owner.reg103;
    this.owner.reg92 ^= this.owner.reg104;
    this.owner.reg87 ^= this.owner.reg11;
    this.owner.reg1 ^= this.owner.reg87;
    this.owner.reg3 ^= this.owner.reg1;
    this.owner.reg3 &= (this.owner.reg101 ^ 0xFFFFFFFF);
    this.owner.reg3 ^= this.owner.reg31;
    this.owner.reg21 ^= this.owner.reg3;
    // (reg96 & reg97) ^ reg97 is reg97 AND NOT reg96. With reg97 = 1100 and reg96 = 1010, the AND
    // gives 1000 and the XOR gives 0100, which is then complemented against reg100.
    this.owner.reg3 = (this.owner.reg96 & this.owner.reg97);
    this.owner.reg3 ^= this.owner.reg97;
    this.owner.reg3 = (this.owner.reg100 & (this.owner.reg3 ^ 0xFFFFFFFF));
    this.owner.reg3 ^= this.owner.reg89;
    this.owner.reg28 ^= this.owner.reg3;
    this.owner.reg105 ^= this.owner.reg28;
    // reg25 is narrowed by reg18, reg36 and reg24, widened by reg26, and mixed with reg76. The
    // result flows through reg75 into reg106.
    this.owner.reg25 &= (this.owner.reg18 ^ 0xFFFFFFFF);
    this.owner.reg25 ^= this.owner.reg36;
    this.owner.reg25 &= this.owner.reg24;
    this.owner.reg25 |= this.owner.reg26;
    this.owner.reg25 ^= this.owner.reg76;
    this.owner.reg75 ^= this.owner.reg25;
    this.owner.reg106 ^= this.owner.reg75;
    this.owner.reg107 &= (this.owner.reg106 ^ 0xFFFFFFFF);
    this.owner.reg108 = (this.owner.reg106 & (this.owner.reg108 ^ 0xFFFFFFFF));
    this.owner.reg75 = (this.owner.reg18 | this.owner.reg36);
    this.owner.reg75 = (this.owner.reg24 & (this.owner.reg75 ^ 0xFFFFFFFF));
    this.owner.reg59 ^= this.owner.reg75;
    this.owner.reg59 &= this.owner.reg37;
    this.owner.reg59 ^= this.owner.reg27;
    // reg109 is updated, and the lines up to 496 combine it with reg111, reg112 and reg42.
    this.owner.reg109 ^= this.owner.reg59;
    this.owner.reg110 ^= this.owner.reg109;
    this.owner.reg59 = (this.owner.reg111 | this.owner.reg109);
    this.owner.reg27 = (this.owner.reg112 | this.owner.reg59);
    this.owner.reg27 |= this.owner.reg42;
    this.owner.reg59 |= this.owner.reg112;
    this.owner.reg75 = (this.owner.reg109 & (this.owner.reg111 ^ 0xFFFFFFFF));
    this.owner.reg25 = (this.owner.reg75 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg76 = (this.owner.reg75 & (this.owner.reg42 ^ 0xFFFFFFFF));
    this.owner.reg28 = (this.owner.reg75 ^ this.owner.reg112);
    this.owner.reg28 ^= this.owner.reg42;
    this.owner.reg3 = (this.owner.reg109 & (this.owner.reg75 ^ 0xFFFFFFFF));
    this.owner.reg89 = (this.owner.reg42 | this.owner.reg3);
    this.owner.reg89 ^= this.owner.reg109;
    this.owner.reg97 = (this.owner.reg3 ^ this.owner.reg112);
    this.owner.reg97 &= (this.owner.reg42 ^ 0xFFFFFFFF);
    this.owner.reg97 ^= this.owner.reg45;
    this.owner.reg59 ^= this.owner.reg3;
    this.owner.reg59 &= (this.owner.reg42 ^ 0xFFFFFFFF);
    this.owner.reg59 ^= this.owner.reg109;
    this.owner.reg3 = (this.owner.reg75 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg45 = (this.owner.reg112 | this.owner.reg75);
    this.owner.reg44 ^= this.owner.reg45;
    this.owner.reg45 = (this.owner.reg109 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg31 = (this.owner.reg109 & this.owner.reg111);
    this.owner.reg1 = (this.owner.reg111 ^ this.owner.reg109);
    this.owner.reg87 = (this.owner.reg1 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg87 ^= this.owner.reg31;
    this.owner.reg43 ^= this.owner.reg87;
    this.owner.reg87 = (this.owner.reg1 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg87 ^= this.owner.reg75;
    this.owner.reg45 ^= this.owner.reg1;
    this.owner.reg45 |= this.owner.reg42;
    this.owner.reg75 = (this.owner.reg111 & (this.owner.reg109 ^ 0xFFFFFFFF));
    this.owner.reg31 = (this.owner.reg112 | this.owner.reg75);
    this.owner.reg31 ^= this.owner.reg1;
    this.owner.reg45 ^= this.owner.reg31;
    this.owner.reg31 = (this.owner.reg112 | this.owner.reg75);
    this.owner.reg31 ^= this.owner.reg111;
    this.owner.reg11 = (this.owner.reg42 | this.owner.reg31);
    this.owner.reg76 ^= this.owner.reg31;
    this.owner.reg31 = (this.owner.reg75 | this.owner.reg109);
    // reg31 AND NOT reg112 is computed three times into reg103, each time followed by a different
    // step. The first copy is XORed into reg34 and reg27, the second with reg109 into reg11, and
    // the third with reg1 and reg42 into the final reg103.
    this.owner.reg103 = (this.owner.reg31 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg34 ^= this.owner.reg103;
    this.owner.reg27 ^= this.owner.reg103;
    this.owner.reg103 = (this.owner.reg31 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg103 ^= this.owner.reg109;
    this.owner.reg11 ^= this.owner.reg103;
    this.owner.reg103 = (this.owner.reg31 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg103 ^= this.owner.reg1;
    this.owner.reg103 |= this.owner.reg42;
    this.owner.reg3 ^= this.owner.reg31;
    this.owner.reg103 ^= this.owner.reg3;
    this.owner.reg3 = (this.owner.reg75 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg3 ^= this.owner.reg1;
    this.owner.reg3 |= this.owner.reg42;
    this.owner.reg3 ^= this.owner.reg110;
    this.owner.reg25 ^= this.owner.reg75;
    this.owner.reg25 ^= this.owner.reg42;
    this.owner.reg113 = (this.owner.reg114 & (this.owner.reg113 ^ 0xFFFFFFFF));
    this.owner.reg115 = (this.owner.reg113 & (this.owner.reg115 ^ 0xFFFFFFFF));
    this.owner.reg115 = (this.owner.reg60 & (this.owner.reg115 ^ 0xFFFFFFFF));
    this.owner.reg116 ^= this.owner.reg115;
    this.owner.reg116 |= this.owner.reg117;
    this.owner.reg116 ^= this.owner.reg118;
    this.owner.reg119 ^= this.owner.reg116;
    this.owner.reg116 = (this.owner.reg119 & (this.owner.reg120 ^ 0xFFFFFFFF));
    this.owner.reg116 &= (this.owner.reg121 ^ 0xFFFFFFFF);
    this.owner.reg118 = (this.owner.reg119 & this.owner.reg122);
    this.owner.reg118 ^= this.owner.reg123;
    this.owner.reg115 = (this.owner.reg122 ^ this.owner.reg119);
    this.owner.reg60 = (this.owner.reg119 & (this.owner.reg124 ^ 0xFFFFFFFF));
    this.owner.reg60 ^= this.owner.reg124;
    this.owner.reg60 |= this.owner.reg121;
    this.owner.reg113 = (this.owner.reg119 & this.owner.reg122);
    this.owner.reg113 ^= this.owner.reg125;
    this.owner.reg125 = (this.owner.reg119 & (this.owner.reg126 ^ 0xFFFFFFFF));
    this.owner.reg125 ^= this.owner.reg124;
    this.owner.reg114 = (this.owner.reg125 | this.owner.reg121);
    this.owner.reg114 ^= this.owner.reg115;
    this.owner.reg125 |= this.owner.reg121;
    this.owner.reg125 ^= this.owner.reg113;
    this.owner.reg125 |= this.owner.reg104;
    this.owner.reg113 = (this.owner.reg119 & (this.owner.reg123 ^ 0xFFFFFFFF));
    this.owner.reg113 ^= this.owner.reg127;
    this.owner.reg60 ^= this.owner.reg113;
    this.owner.reg128 &= this.owner.reg119;
    this.owner.reg128 |= this.owner.reg121;
    this.owner.reg113 = (this.owner.reg119 & (this.owner.reg122 ^ 0xFFFFFFFF));
    this.owner.reg113 ^= this.owner.reg126;
    this.owner.reg128 ^= this.owner.reg113;
    this.owner.reg125 ^= this.owner.reg128;
    this.owner.reg129 = (this.owner.reg119 & (this.owner.reg129 ^ 0xFFFFFFFF));
    this.owner.reg129 ^= this.owner.reg120;
    this.owner.reg116 ^= this.owner.reg129;
    this.owner.reg129 = (this.owner.reg119 & (this.owner.reg126 ^ 0xFFFFFFFF));
    this.owner.reg129 &= (this.owner.reg121 ^ 0xFFFFFFFF);
    this.owner.reg129 ^= this.owner.reg118;
    this.owner.reg129 &= (this.owner.reg104 ^ 0xFFFFFFFF);
    this.owner.reg129 ^= this.owner.reg114;
    this.owner.reg126 &= this.owner.reg119;
    this.owner.reg126 ^= this.owner.reg124;
    this.owner.reg130 ^= this.owner.reg126;
    this.owner.reg130 |= this.owner.reg104;
    this.owner.reg130 ^= this.owner.reg60;
    // reg60 becomes reg131 AND NOT reg130, XORed with reg125, and is then folded into reg117.
    this.owner.reg60 = (this.owner.reg131 & (this.owner.reg130 ^ 0xFFFFFFFF));
    this.owner.reg60 ^= this.owner.reg125;
    this.owner.reg117 ^= this.owner.reg60;
    this.owner.reg60 = (this.owner.reg95 & (this.owner.reg117 ^ 0xFFFFFFFF));
    this.owner.reg124 = (this.owner.reg101 & (this.owner.reg60 ^ 0xFFFFFFFF));
    this.owner.reg114 = (this.owner.reg60 ^ this.owner.reg101);
    this.owner.reg114 &= (this.owner.reg106 ^ 0xFFFFFFFF);
    this.owner.reg118 = (this.owner.reg101 & this.owner.reg60);
    this.owner.reg118 &= (this.owner.reg106 ^ 0xFFFFFFFF);
    this.owner.reg118 ^= this.owner.reg60;
    this.owner.reg120 = (this.owner.reg95 & (this.owner.reg60 ^ 0xFFFFFFFF));
    this.owner.reg128 = (this.owner.reg101 & (this.owner.reg120 ^ 0xFFFFFFFF));
    this.owner.reg128 ^= this.owner.reg120;
    this.owner.reg120 = (this.owner.reg101 & (this.owner.reg120 ^ 0xFFFFFFFF));
    this.owner.reg120 |= this.owner.reg106;
    this.owner.reg113 = (this.owner.reg101 & (this.owner.reg60 ^ 0xFFFFFFFF));
    this.owner.reg127 = (this.owner.reg117 ^ this.owner.reg95);
    this.owner.reg115 = (this.owner.reg101 & this.owner.reg127);
    this.owner.reg115 ^= this.owner.reg60;
    this.owner.reg110 = (this.owner.reg101 & this.owner.reg127);
    this.owner.reg1 = (this.owner.reg127 ^ this.owner.reg101);
    this.owner.reg1 &= (this.owner.reg106 ^ 0xFFFFFFFF);
    this.owner.reg124 ^= this.owner.reg127;
    this.owner.reg120 ^= this.owner.reg124;
    this.owner.reg127 = (this.owner.reg101 & (this.owner.reg127 ^ 0xFFFFFFFF));
    this.owner.reg127 ^= this.owner.reg60;
    this.owner.reg107 ^= this.owner.reg127;
    this.owner.reg107 = (this.owner.reg132 & (this.owner.reg107 ^ 0xFFFFFFFF));
    this.owner.reg127 = (this.owner.reg117 & this.owner.reg95);
    this.owner.reg127 &= this.owner.reg101;
    this.owner.reg127 ^= this.owner.reg95;
    this.owner.reg127 |= this.owner.reg106;
    this.owner.reg60 = (this.owner.reg101 & (this.owner.reg117 ^ 0xFFFFFFFF));
    this.owner.reg127 ^= this.owner.reg60;
    this.owner.reg53 = (this.owner.reg117 & (this.owner.reg53 ^ 0xFFFFFFFF));
    this.owner.reg53 ^= this.owner.reg6;
    this.owner.reg119 ^= this.owner.reg53;
    this.owner.reg55 &= (this.owner.reg117 ^ 0xFFFFFFFF);
    this.owner.reg55 ^= this.owner.reg56;
    this.owner.reg18 ^= this.owner.reg55;
    this.owner.reg55 = (this.owner.reg117 | this.owner.reg95);
    this.owner.reg133 ^= this.owner.reg55;
    this.owner.reg53 = (this.owner.reg106 & (this.owner.reg133 ^ 0xFFFFFFFF));
    this.owner.reg53 ^= this.owner.reg128;
    this.owner.reg53 = (this.owner.reg132 & (this.owner.reg53 ^ 0xFFFFFFFF));
    this.owner.reg133 |= this.owner.reg106;
    this.owner.reg6 = (this.owner.reg106 & (this.owner.reg55 ^ 0xFFFFFFFF));
    this.owner.reg6 ^= this.owner.reg124;
    this.owner.reg6 &= this.owner.reg132;
    this.owner.reg124 = (this.owner.reg101 & this.owner.reg117);
    this.owner.reg30 = (this.owner.reg117 & (this.owner.reg30 ^ 0xFFFFFFFF));
    this.owner.reg30 ^= this.owner.reg56;
    this.owner.reg134 ^= this.owner.reg30;
    this.owner.reg30 = (this.owner.reg102 & this.owner.reg134);
    this.owner.reg56 = (this.owner.reg2 ^ this.owner.reg134);
    this.owner.reg60 = (this.owner.reg2 & this.owner.reg134);
    this.owner.reg31 = (this.owner.reg2 & (this.owner.reg134 ^ 0xFFFFFFFF));
    this.owner.reg8 = (this.owner.reg134 | this.owner.reg31);
    this.owner.reg22 = (this.owner.reg134 & (this.owner.reg2 ^ 0xFFFFFFFF));
    this.owner.reg78 = (this.owner.reg134 | this.owner.reg2);
    this.owner.reg93 = (this.owner.reg101 & (this.owner.reg117 ^ 0xFFFFFFFF));
    this.owner.reg93 ^= this.owner.reg117;
    this.owner.reg17 = (this.owner.reg93 & (this.owner.reg106 ^ 0xFFFFFFFF));
    this.owner.reg57 &= this.owner.reg117;
    this.owner.reg57 ^= this.owner.reg32;
    this.owner.reg135 ^= this.owner.reg57;
    this.owner.reg136 ^= this.owner.reg117;
    this.owner.reg108 ^= this.owner.reg136;
    this.owner.reg1 ^= this.owner.reg136;
    this.owner.reg1 &= this.owner.reg132;
    this.owner.reg1 ^= this.owner.reg108;
    this.owner.reg108 = (this.owner.reg117 & (this.owner.reg95 ^ 0xFFFFFFFF));
    this.owner.reg110 ^= this.owner.reg108;
    this.owner.reg114 ^= this.owner.reg110;
    this.owner.reg107 ^= this.owner.reg114;
    this.owner.reg137 ^= this.owner.reg108;
    this.owner.reg137 &= (this.owner.reg106 ^ 0xFFFFFFFF);
    this.owner.reg137 ^= this.owner.reg115;
    this.owner.reg137 &= this.owner.reg132;
    this.owner.reg137 ^= this.owner.reg118;
    this.owner.reg137 |= this.owner.reg50;
    this.owner.reg124 ^= this.owner.reg108;
    this.owner.reg124 = (this.owner.reg132 & (this.owner.reg124 ^ 0xFFFFFFFF));
    this.owner.reg124 ^= this.owner.reg120;
    this.owner.reg137 ^= this.owner.reg124;
    // reg138 receives the reg137 chain. reg137 is then reused from the next line on.
    this.owner.reg138 ^= this.owner.reg137;
    this.owner.reg137 = (this.owner.reg101 & this.owner.reg108);
    this.owner.reg137 ^= this.owner.reg108;
    this.owner.reg137 &= (this.owner.reg106 ^ 0xFFFFFFFF);
    this.owner.reg137 ^= this.owner.reg55;
    this.owner.reg53 ^= this.owner.reg137;
    this.owner.reg53 &= (this.owner.reg50 ^ 0xFFFFFFFF);
    this.owner.reg53 ^= this.owner.reg107;
    this.owner.reg53 ^= this.owner.reg131;
    this.owner.reg113 ^= this.owner.reg108;
    this.owner.reg17 ^= this.owner.reg113;
    this.owner.reg6 ^= this.owner.reg17;
    this.owner.reg108 |= this.owner.reg95;
    this.owner.reg17 = (this.owner.reg108 ^ this.owner.reg101);
    this.owner.reg17 &= (this.owner.reg106 ^ 0xFFFFFFFF);
    this.owner.reg17 ^= this.owner.reg93;
    this.owner.reg17 = (this.owner.reg132 & (this.owner.reg17 ^ 0xFFFFFFFF));
    this.owner.reg17 ^= this.owner.reg127;
    this.owner.reg17 |= this.owner.reg50;
    this.owner.reg17 ^= this.owner.reg1;
    this.owner.reg36 ^= this.owner.reg17;
    // (reg18 | reg36) ^ reg36 reduces to reg18 AND NOT reg36. With reg18 = 1100 and reg36 = 1010,
    // the OR is 1110 and the XOR leaves 0100.
    this.owner.reg17 = (this.owner.reg18 | this.owner.reg36);
    this.owner.reg17 ^= this.owner.reg36;
    this.owner.reg1 = (this.owner.reg36 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg127 = (this.owner.reg36 & (this.owner.reg92 ^ 0xFFFFFFFF));
    this.owner.reg93 = (this.owner.reg36 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg113 = (this.owner.reg18 | this.owner.reg36);
    this.owner.reg107 = (this.owner.reg36 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg108 &= this.owner.reg101;
    this.owner.reg108 ^= this.owner.reg55;
    this.owner.reg133 ^= this.owner.reg108;
    this.owner.reg133 &= this.owner.reg132;
    this.owner.reg108 |= this.owner.reg106;
    this.owner.reg108 ^= this.owner.reg128;
    this.owner.reg133 ^= this.owner.reg108;
    this.owner.reg133 &= (this.owner.reg50 ^ 0xFFFFFFFF);
    this.owner.reg133 ^= this.owner.reg6;
    this.owner.reg13 ^= this.owner.reg133;
    this.owner.reg130 &= (this.owner.reg131 ^ 0xFFFFFFFF);
    this.owner.reg130 ^= this.owner.reg125;
    this.owner.reg139 ^= this.owner.reg130;
    this.owner.reg130 = (this.owner.reg80 ^ this.owner.reg139);
    this.owner.reg130 &= (this.owner.reg88 ^ 0xFFFFFFFF);
    this.owner.reg125 = (this.owner.reg139 & this.owner.reg84);
    this.owner.reg125 &= (this.owner.reg88 ^ 0xFFFFFFFF);
    this.owner.reg133 = (this.owner.reg139 & this.owner.reg86);
    this.owner.reg133 ^= this.owner.reg16;
    this.owner.reg133 &= (this.owner.reg88 ^ 0xFFFFFFFF);
    this.owner.reg6 = (this.owner.reg139 & this.owner.reg16);
    this.owner.reg6 ^= this.owner.reg16;
    this.owner.reg108 = (this.owner.reg139 & (this.owner.reg80 ^ 0xFFFFFFFF));
    this.owner.reg108 &= this.owner.reg88;
    this.owner.reg128 = (this.owner.reg139 & (this.owner.reg7 ^ 0xFFFFFFFF));
    this.owner.reg83 ^= this.owner.reg128;
    this.owner.reg83 &= this.owner.reg94;
    this.owner.reg128 = (this.owner.reg139 & (this.owner.reg7 ^ 0xFFFFFFFF));
    this.owner.reg128 ^= this.owner.reg10;
    this.owner.reg133 ^= this.owner.reg128;
    this.owner.reg83 ^= this.owner.reg133;
    this.owner.reg83 |= this.owner.reg100;
    this.owner.reg133 = (this.owner.reg81 ^ this.owner.reg139);
    this.owner.reg133 ^= this.owner.reg88;
    this.owner.reg128 = (this.owner.reg139 & (this.owner.reg80 ^ 0xFFFFFFFF));
    this.owner.reg128 ^= this.owner.reg80;
    this.owner.reg55 = (this.owner.reg128 & (this.owner.reg88 ^ 0xFFFFFFFF));
    this.owner.reg55 ^= this.owner.reg16;
    this.owner.reg128 |= this.owner.reg88;
    this.owner.reg128 ^= this.owner.reg139;
    this.owner.reg128 &= this.owner.reg94;
    this.owner.reg128 ^= this.owner.reg55;
    this.owner.reg83 ^= this.owner.reg128;
    // reg9 is updated, and three lines below compute the same value, reg9 AND NOT reg85, into
    // reg83, reg128 and reg137.
    this.owner.reg9 ^= this.owner.reg83;
    this.owner.reg83 = (this.owner.reg9 & (this.owner.reg85 ^ 0xFFFFFFFF));
    this.owner.reg128 = (this.owner.reg9 & (this.owner.reg85 ^ 0xFFFFFFFF));
    this.owner.reg55 = (this.owner.reg31 & this.owner.reg9);
    this.owner.reg55 |= this.owner.reg13;
    // (reg9 & ~reg85) ^ reg9 equals reg9 & reg85. With reg9 = 1100 and reg85 = 1010, the first
    // step gives 0100 and the XOR gives 1000.
    this.owner.reg137 = (this.owner.reg9 & (this.owner.reg85 ^ 0xFFFFFFFF));
    this.owner.reg137 ^= this.owner.reg9;
    this.owner.reg124 = (this.owner.reg56 & (this.owner.reg9 ^ 0xFFFFFFFF));
    this.owner.reg120 = (this.owner.reg9 & (this.owner.reg22 ^ 0xFFFFFFFF));
    this.owner.reg120 &= (this.owner.reg13 ^ 0xFFFFFFFF);
    this.owner.reg118 = (this.owner.reg139 & (this.owner.reg80 ^ 0xFFFFFFFF));
    this.owner.reg118 ^= this.owner.reg84;
    this.owner.reg82 ^= this.owner.reg118;
    this.owner.reg82 &= this.owner.reg94;
    this.owner.reg118 = (this.owner.reg139 & this.owner.reg84);
    this.owner.reg118 ^= this.owner.reg16;
    this.owner.reg115 = (this.owner.reg139 & this.owner.reg7);
    this.owner.reg108 ^= this.owner.reg115;
    this.owner.reg108 &= this.owner.reg94;
    this.owner.reg108 ^= this.owner.reg125;
    this.owner.reg108 |= this.owner.reg100;
    this.owner.reg115 |= this.owner.reg88;
    this.owner.reg115 ^= this.owner.reg6;
    this.owner.reg82 ^= this.owner.reg115;
    this.owner.reg81 &= this.owner.reg139;
    this.owner.reg81 ^= this.owner.reg80;
    this.owner.reg5 ^= this.owner.reg81;
    this.owner.reg5 = (this.owner.reg94 & (this.owner.reg5 ^ 0xFFFFFFFF));
    this.owner.reg86 ^= this.owner.reg139;
    this.owner.reg81 = (this.owner.reg139 & (this.owner.reg84 ^ 0xFFFFFFFF));
    this.owner.reg81 ^= this.owner.reg54;
    this.owner.reg81 = (this.owner.reg88 & (this.owner.reg81 ^ 0xFFFFFFFF));
    this.owner.reg81 ^= this.owner.reg118;
    this.owner.reg29 ^= this.owner.reg81;
    this.owner.reg108 ^= this.owner.reg29;
    this.owner.reg122 ^= this.owner.reg108;
    this.owner.reg108 = (this.owner.reg119 & this.owner.reg122);
    this.owner.reg29 = (this.owner.reg122 & this.owner.reg134);
    this.owner.reg81 = (this.owner.reg102 & this.owner.reg29);
    this.owner.reg30 ^= this.owner.reg29;
    this.owner.reg54 = (this.owner.reg122 & (this.owner.reg134 ^ 0xFFFFFFFF));
    // reg54 is reg122 AND NOT reg134, so reg122 AND NOT reg54 is reg122 & reg134. With reg122 =
    // 1100 and reg134 = 1010, reg54 is 0100 and reg115 is 1000.
    this.owner.reg115 = (this.owner.reg122 & (this.owner.reg54 ^ 0xFFFFFFFF));
    this.owner.reg6 = (this.owner.reg102 & (this.owner.reg115 ^ 0xFFFFFFFF));
    this.owner.reg125 = (this.owner.reg102 & (this.owner.reg54 ^ 0xFFFFFFFF));
    this.owner.reg114 = (this.owner.reg102 & this.owner.reg54);
    this.owner.reg110 = (this.owner.reg102 & this.owner.reg54);
    this.owner.reg136 = (this.owner.reg102 & this.owner.reg54);
    this.owner.reg136 ^= this.owner.reg134;
    this.owner.reg81 ^= this.owner.reg54;
    this.owner.reg57 = (this.owner.reg102 & this.owner.reg54);
    this.owner.reg54 = (this.owner.reg102 & (this.owner.reg54 ^ 0xFFFFFFFF));
    this.owner.reg54 ^= this.owner.reg134;
    this.owner.reg32 = (this.owner.reg102 & (this.owner.reg122 ^ 0xFFFFFFFF));
    this.owner.reg32 ^= this.owner.reg122;
    this.owner.reg99 = (this.owner.reg134 ^ this.owner.reg122);
    this.owner.reg125 ^= this.owner.reg99;
    this.owner.reg90 = (this.owner.reg102 & (this.owner.reg99 ^ 0xFFFFFFFF));
    this.owner.reg90 ^= this.owner.reg29;
    this.owner.reg29 = (this.owner.reg102 & this.owner.reg99);
    this.owner.reg29 ^= this.owner.reg115;
    this.owner.reg115 = (this.owner.reg134 | this.owner.reg122);
    this.owner.reg57 ^= this.owner.reg115;
    this.owner.reg6 ^= this.owner.reg115;
    this.owner.reg14 = (this.owner.reg102 & (this.owner.reg122 ^ 0xFFFFFFFF));
    this.owner.reg14 ^= this.owner.reg99;
    this.owner.reg73 = (this.owner.reg102 & (this.owner.reg122 ^ 0xFFFFFFFF));
    this.owner.reg73 ^= this.owner.reg115;
    this.owner.reg115 = (this.owner.reg134 & (this.owner.reg122 ^ 0xFFFFFFFF));
    this.owner.reg38 = (this.owner.reg102 & this.owner.reg115);
    this.owner.reg110 ^= this.owner.reg115;
    this.owner.reg49 = (this.owner.reg115 | this.owner.reg122);
    this.owner.reg65 = (this.owner.reg102 & this.owner.reg49);
    this.owner.reg65 ^= this.owner.reg99;
    this.owner.reg66 = (this.owner.reg102 & this.owner.reg49);
    this.owner.reg66 ^= this.owner.reg134;
    this.owner.reg153 = (this.owner.reg139 & (this.owner.reg10 ^ 0xFFFFFFFF));
    this.owner.reg153 ^= this.owner.reg16;
    this.owner.reg153 |= this.owner.reg88;
    this.owner.reg153 ^= this.owner.reg118;
    this.owner.reg5 ^= this.owner.reg153;
    this.owner.reg5 &= (this.owner.reg100 ^ 0xFFFFFFFF);
    this.owner.reg5 ^= this.owner.reg82;
    // reg140 is updated. The next four lines form its combinations with reg105.
    this.owner.reg140 ^= this.owner.reg5;
    // (reg140 & ~reg105) ^ reg105 equals reg140 | reg105. With reg140 = 1100 and reg105 = 1010,
    // the first step gives 0100 and the XOR gives 1110.
    this.owner.reg5 = (this.owner.reg140 & (this.owner.reg105 ^ 0xFFFFFFFF));
    this.owner.reg5 ^= this.owner.reg105;
    this.owner.reg82 = (this.owner.reg140 & (this.owner.reg105 ^ 0xFFFFFFFF));
    this.owner.reg153 = (this.owner.reg105 ^ this.owner.reg140);
    this.owner.reg118 = (this.owner.reg140 & this.owner.reg105);
    this.owner.reg10 = (this.owner.reg139 & (this.owner.reg10 ^ 0xFFFFFFFF));
    this.owner.reg10 ^= this.owner.reg84;
    this.owner.reg130 ^= this.owner.reg10;
    this.owner.reg10 = (this.owner.reg94 & (this.owner.reg130 ^ 0xFFFFFFFF));
    this.owner.reg10 ^= this.owner.reg133;
    this.owner.reg130 &= this.owner.reg94;
    this.owner.reg133 = (this.owner.reg7 ^ this.owner.reg139);
    this.owner.reg133 &= (this.owner.reg88 ^ 0xFFFFFFFF);
    this.owner.reg133 ^= this.owner.reg86;
    this.owner.reg130 ^= this.owner.reg133;
    this.owner.reg130 &= (this.owner.reg100 ^ 0xFFFFFFFF);
    this.owner.reg130 ^= this.owner.reg10;
    this.owner.reg79 ^= this.owner.reg130;
    this.owner.reg130 = (this.owner.reg36 | this.owner.reg79);
    this.owner.reg107 ^= this.owner.reg130;
    this.owner.reg10 = (this.owner.reg130 & (this.owner.reg36 ^ 0xFFFFFFFF));
    this.owner.reg10 |= this.owner.reg18;
    this.owner.reg133 = (this.owner.reg79 & this.owner.reg36);
    this.owner.reg86 = (this.owner.reg18 | this.owner.reg133);
    this.owner.reg86 ^= this.owner.reg130;
    this.owner.reg84 = (this.owner.reg18 | this.owner.reg133);
    this.owner.reg16 = (this.owner.reg36 & (this.owner.reg133 ^ 0xFFFFFFFF));
    this.owner.reg148 = (this.owner.reg16 ^ this.owner.reg18);
    this.owner.reg93 ^= this.owner.reg79;
    this.owner.reg141 = (this.owner.reg79 ^ this.owner.reg36);
    this.owner.reg142 = (this.owner.reg18 | this.owner.reg141);
    this.owner.reg142 ^= this.owner.reg133;
    this.owner.reg143 = (this.owner.reg141 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg143 ^= this.owner.reg130;
    this.owner.reg130 = (this.owner.reg79 & (this.owner.reg36 ^ 0xFFFFFFFF));
    this.owner.reg84 ^= this.owner.reg130;
    this.owner.reg144 = (this.owner.reg130 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg144 ^= this.owner.reg36;
    this.owner.reg145 = (this.owner.reg130 & (this.owner.reg18 ^ 0xFFFFFFFF));
    this.owner.reg130 &= (this.owner.reg18 ^ 0xFFFFFFFF);
    this.owner.reg130 ^= this.owner.reg141;
    this.owner.reg146 ^= this.owner.reg126;
    this.owner.reg146 |= this.owner.reg104;
    this.owner.reg146 ^= this.owner.reg116;
    this.owner.reg116 = (this.owner.reg131 & (this.owner.reg146 ^ 0xFFFFFFFF));
    this.owner.reg116 ^= this.owner.reg129;
    this.owner.reg147 ^= this.owner.reg116;
    this.owner.reg68 |= this.owner.reg147;
    this.owner.reg68 ^= this.owner.reg35;
    this.owner.reg68 |= this.owner.reg47;
    this.owner.reg69 |= this.owner.reg147;
    this.owner.reg69 ^= this.owner.reg74;
    this.owner.reg70 |= this.owner.reg147;
    this.owner.reg70 ^= this.owner.reg40;
    this.owner.reg70 &= (this.owner.reg47 ^ 0xFFFFFFFF);
    this.owner.reg39 &= (this.owner.reg147 ^ 0xFFFFFFFF);
    this.owner.reg39 ^= this.owner.reg67;
    this.owner.reg52 |= this.owner.reg147;
    this.owner.reg52 ^= this.owner.reg71;
    this.owner.reg52 |= this.owner.reg47;
    this.owner.reg52 ^= this.owner.reg39;
    // reg37 is updated, and the two following lines read the new value.
    this.owner.reg37 ^= this.owner.reg52;
    this.owner.reg52 = (this.owner.reg37 | this.owner.reg18);
    this.owner.reg39 = (this.owner.reg113 & (this.owner.reg37 ^ 0xFFFFFFFF));
    this.owner.reg72 |= this.owner.reg147;
    this.owner.reg72 ^= this.owner.reg23;
    this.owner.reg68 ^= this.owner.reg72;
    // reg19 is updated. reg72, reg23, reg40, reg74 and reg35 all start as the new reg21 AND NOT
    // the new reg19.
    this.owner.reg19 ^= this.owner.reg68;
    this.owner.reg68 = (this.owner.reg105 & (this.owner.reg19 ^ 0xFFFFFFFF));
    this.owner.reg68 = (this.owner.reg138 & (this.owner.reg68 ^ 0xFFFFFFFF));
    this.owner.reg72 = (this.owner.reg21 & (this.owner.reg19 ^ 0xFFFFFFFF));
    this.owner.reg23 = (this.owner.reg21 & (this.owner.reg19 ^ 0xFFFFFFFF));
    this.owner.reg71 = (this.owner.reg21 & this.owner.reg19);
    this.owner.reg67 = (this.owner.reg21 & this.owner.reg19);
    this.owner.reg67 = (this.owner.reg18 & (this.owner.reg67 ^ 0xFFFFFFFF));
    this.owner.reg40 = (this.owner.reg21 & (this.owner.reg19 ^ 0xFFFFFFFF));
    this.owner.reg82 &= this.owner.reg19;
    this.owner.reg153 &= (this.owner.reg19 ^ 0xFFFFFFFF);
    this.owner.reg74 = (this.owner.reg21 & (this.owner.reg19 ^ 0xFFFFFFFF));
    this.owner.reg74 &= this.owner.reg18;
    this.owner.reg35 = (this.owner.reg21 & (this.owner.reg19 ^ 0xFFFFFFFF));
    this.owner.reg63 &= (this.owner.reg147 ^ 0xFFFFFFFF);
    this.owner.reg63 ^= this.owner.reg33;
    this.owner.reg63 |= this.owner.reg47;
    this.owner.reg63 ^= this.owner.reg69;
    this.owner.reg121 ^= this.owner.reg63;
    this.owner.reg51 &= (this.owner.reg147 ^ 0xFFFFFFFF);
    this.owner.reg51 ^= this.owner.reg58;
    this.owner.reg70 ^= this.owner.reg51;
    this.owner.reg4 ^= this.owner.reg70;
    this.owner.reg70 = (this.owner.reg4 & this.owner.reg22);
    this.owner.reg70 &= (this.owner.reg9 ^ 0xFFFFFFFF);
    this.owner.reg51 = (this.owner.reg22 ^ this.owner.reg4);
    this.owner.reg51 |= this.owner.reg9;
    this.owner.reg58 = (this.owner.reg4 & this.owner.reg2);
    this.owner.reg58 ^= this.owner.reg60;
    this.owner.reg60 = (this.owner.reg58 & (this.owner.reg9 ^ 0xFFFFFFFF));
    this.owner.reg63 = (this.owner.reg4 & this.owner.reg8);
    this.owner.reg63 |= this.owner.reg9;
    this.owner.reg69 = (this.owner.reg4 & (this.owner.reg78 ^ 0xFFFFFFFF));
    this.owner.reg69 ^= this.owner.reg56;
    this.owner.reg124 ^= this.owner.reg69;
    this.owner.reg124 &= (this.owner.reg13 ^ 0xFFFFFFFF);
    this.owner.reg124 ^= this.owner.reg70;
    this.owner.reg70 = (this.owner.reg4 & (this.owner.reg2 ^ 0xFFFFFFFF));
    this.owner.reg70 ^= this.owner.reg56;
    this.owner.reg63 ^= this.owner.reg70;
    this.owner.reg70 = (this.owner.reg4 & this.owner.reg2);
    this.owner.reg70 ^= this.owner.reg2;
    this.owner.reg70 |= this.owner.reg9;
    this.owner.reg31 &= this.owner.reg4;
    this.owner.reg51 ^= this.owner.reg31;
    this.owner.reg51 |= this.owner.reg13;
    this.owner.reg31 = (this.owner.reg4 & this.owner.reg2);
    this.owner.reg31 ^= this.owner.reg22;
    this.owner.reg31 &= (this.owner.reg9 ^ 0xFFFFFFFF);
    this.owner.reg31 ^= this.owner.reg58;
    this.owner.reg31 &= (this.owner.reg13 ^ 0xFFFFFFFF);
    this.owner.reg31 ^= this.owner.reg63;
    this.owner.reg63 = (this.owner.reg9 | this.owner.reg4);
    this.owner.reg63 &= this.owner.reg13;
    this.owner.reg58 = (this.owner.reg4 & (this.owner.reg56 ^ 0xFFFFFFFF));
    this.owner.reg58 ^= this.owner.reg2;
    this.owner.reg33 = (this.owner.reg9 | this.owner.reg58);
    this.owner.reg116 = (this.owner.reg4 & (this.owner.reg2 ^ 0xFFFFFFFF));
    this.owner.reg116 |= this.owner.reg9;
    this.owner.reg116 ^= this.owner.reg58;
    this.owner.reg78 = (this.owner.reg4 & (this.owner.reg78 ^ 0xFFFFFFFF));
    this.owner.reg78 ^= this.owner.reg22;
    this.owner.reg58 = (this.owner.reg4 & this.owner.reg22);
    this.owner.reg58 ^= this.owner.reg134;
    this.owner.reg58 |= this.owner.reg9;
    this.owner.reg58 ^= this.owner.reg69;
    this.owner.reg120 ^= this.owner.reg58;
    this.owner.reg58 = (this.owner.reg4 & (this.owner.reg134 ^ 0xFFFFFFFF));
    this.owner.reg58 ^= this.owner.reg56;
    this.owner.reg70 ^= this.owner.reg58;
    this.owner.reg63 ^= this.owner.reg70;
    this.owner.reg70 |= this.owner.reg13;
    this.owner.reg70 ^= this.owner.reg116;
    this.owner.reg60 ^= this.owner.reg58;
    this.owner.reg60 |= this.owner.reg13;
    this.owner.reg60 ^= this.owner.reg78;
    this.owner.reg78 = (this.owner.reg4 & (this.owner.reg22 ^ 0xFFFFFFFF));
    this.owner.reg78 ^= this.owner.reg2;
    this.owner.reg78 &= (this.owner.reg9 ^ 0xFFFFFFFF);
    this.owner.reg51 ^= this.owner.reg78;
    this.owner.reg8 &= this.owner.reg4;
    this.owner.reg8 ^= this.owner.reg22;
    this.owner.reg33 ^= this.owner.reg8;
    this.owner.reg55 ^= this.owner.reg33;
    this.owner.reg131 = (this.owner.reg146 & (this.owner.reg131 ^ 0xFFFFFFFF));
    this.owner.reg131 ^= this.owner.reg129;
    this.owner.reg154 ^= this.owner.reg131;
    this.owner.reg43 |= this.owner.reg154;
    this.owner.reg43 ^= this.owner.reg97;
    this.owner.reg43 &= this.owner.reg15;
    this.owner.reg59 &= (this.owner.reg154 ^ 0xFFFFFFFF);
    this.owner.reg59 ^= this.owner.reg25;
    this.owner.reg75 |= this.owner.reg154;
    this.owner.reg75 ^= this.owner.reg28;
    // reg28 is reg149 AND NOT reg154, so reg149 AND NOT reg28 is reg149 & reg154. With reg149 =
    // 1100 and reg154 = 1010, reg28 is 0100 and reg25 is 1000.
    this.owner.reg28 = (this.owner.reg149 & (this.owner.reg154 ^ 0xFFFFFFFF));
    this.owner.reg25 = (this.owner.reg149 & (this.owner.reg28 ^ 0xFFFFFFFF));
    this.owner.reg97 = (this.owner.reg64 | this.owner.reg25);
    this.owner.reg131 = (this.owner.reg112 | this.owner.reg25);
    this.owner.reg25 |= this.owner.reg112;
    this.owner.reg25 &= this.owner.reg62;
    this.owner.reg129 = (this.owner.reg28 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg129 ^= this.owner.reg28;
    this.owner.reg129 &= this.owner.reg62;
    this.owner.reg45 &= (this.owner.reg154 ^ 0xFFFFFFFF);
    this.owner.reg45 ^= this.owner.reg11;
    this.owner.reg43 ^= this.owner.reg45;
    // reg26 is updated. (reg26 | reg92) ^ reg92 then leaves reg26 AND NOT reg92; for example, 1100
    // and 1010 give 0100.
    this.owner.reg26 ^= this.owner.reg43;
    this.owner.reg43 = (this.owner.reg26 | this.owner.reg92);
    this.owner.reg43 ^= this.owner.reg92;
    this.owner.reg45 = (this.owner.reg43 & this.owner.reg36);
    this.owner.reg43 &= this.owner.reg36;
    this.owner.reg11 = (this.owner.reg36 & (this.owner.reg26 ^ 0xFFFFFFFF));
    this.owner.reg11 = (this.owner.reg91 & (this.owner.reg11 ^ 0xFFFFFFFF));
    this.owner.reg146 = (this.owner.reg26 | this.owner.reg92);
    this.owner.reg33 = (this.owner.reg146 & (this.owner.reg36 ^ 0xFFFFFFFF));
    this.owner.reg146 |= this.owner.reg36;
    this.owner.reg8 = (this.owner.reg154 ^ this.owner.reg112);
    this.owner.reg8 &= this.owner.reg62;
    this.owner.reg22 = (this.owner.reg154 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg22 ^= this.owner.reg149;
    this.owner.reg22 = (this.owner.reg62 & (this.owner.reg22 ^ 0xFFFFFFFF));
    this.owner.reg22 ^= this.owner.reg149;
    this.owner.reg22 |= this.owner.reg64;
    this.owner.reg22 ^= this.owner.reg129;
    this.owner.reg22 &= (this.owner.reg77 ^ 0xFFFFFFFF);
    this.owner.reg34 |= this.owner.reg154;
    this.owner.reg34 ^= this.owner.reg27;
    this.owner.reg34 = (this.owner.reg15 & (this.owner.reg34 ^ 0xFFFFFFFF));
    this.owner.reg34 ^= this.owner.reg59;
    // reg150 is updated. reg51, reg120, reg124 and reg60 are each combined with it and then pushed
    // into reg101, reg7, reg47 and reg60's XOR with reg15.
    this.owner.reg150 ^= this.owner.reg34;
    this.owner.reg51 &= (this.owner.reg150 ^ 0xFFFFFFFF);
    this.owner.reg51 ^= this.owner.reg63;
    this.owner.reg101 ^= this.owner.reg51;
    this.owner.reg120 &= (this.owner.reg150 ^ 0xFFFFFFFF);
    this.owner.reg120 ^= this.owner.reg55;
    this.owner.reg7 ^= this.owner.reg120;
    this.owner.reg120 = (this.owner.reg9 & (this.owner.reg150 ^ 0xFFFFFFFF));
    this.owner.reg124 |= this.owner.reg150;
    this.owner.reg124 ^= this.owner.reg31;
    this.owner.reg47 ^= this.owner.reg124;
    this.owner.reg60 |= this.owner.reg150;
    this.owner.reg60 ^= this.owner.reg70;
    this.owner.reg60 ^= this.owner.reg15;
    this.owner.reg137 &= (this.owner.reg150 ^ 0xFFFFFFFF);
    this.owner.reg44 |= this.owner.reg154;
    this.owner.reg44 ^= this.owner.reg89;
    this.owner.reg44 &= this.owner.reg15;
    // reg151 absorbs reg154 XOR reg149 and is used first to build reg70 and then widened by reg62.
    this.owner.reg89 = (this.owner.reg154 ^ this.owner.reg149);
    this.owner.reg151 ^= this.owner.reg89;
    this.owner.reg70 = (this.owner.reg151 ^ this.owner.reg62);
    this.owner.reg151 |= this.owner.reg62;
    this.owner.reg124 = (this.owner.reg154 & (this.owner.reg149 ^ 0xFFFFFFFF));
    this.owner.reg31 = (this.owner.reg124 ^ this.owner.reg112);
    this.owner.reg31 ^= this.owner.reg62;
    this.owner.reg152 ^= this.owner.reg124;
    this.owner.reg25 ^= this.owner.reg152;
    this.owner.reg25 &= (this.owner.reg64 ^ 0xFFFFFFFF);
    this.owner.reg55 = (this.owner.reg124 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg51 = (this.owner.reg124 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg51 ^= this.owner.reg28;
    this.owner.reg131 ^= this.owner.reg124;
    this.owner.reg63 = (this.owner.reg62 & (this.owner.reg131 ^ 0xFFFFFFFF));
    this.owner.reg63 ^= this.owner.reg51;
    this.owner.reg25 ^= this.owner.reg63;
    this.owner.reg131 &= this.owner.reg62;
    this.owner.reg63 = (this.owner.reg154 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg63 ^= this.owner.reg28;
    this.owner.reg8 ^= this.owner.reg63;
    this.owner.reg8 &= (this.owner.reg64 ^ 0xFFFFFFFF);
    this.owner.reg63 = (this.owner.reg154 & (this.owner.reg112 ^ 0xFFFFFFFF));
    this.owner.reg63 = (this.owner.reg62 & (this.owner.reg63 ^ 0xFFFFFFFF));
    this.owner.reg51 = (this.owner.reg112 | this.owner.reg154);
    this.owner.reg51 ^= this.owner.reg28;
    // The final write leaves reg34 as (reg112 | reg154) XOR reg28, ORed with reg62. The method
    // returns nothing, so the owner's fields are the only outcome of the call.
    this.owner.reg34 = (this.owner.reg51 | this.owner.reg62);
  }
}
