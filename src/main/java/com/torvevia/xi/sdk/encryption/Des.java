/*
 * Encrypts or decrypts byte arrays in 8-byte blocks with a 16-round table-driven cipher in which
 * every bit is held as a separate short of value 0 or 1. The constructor turns the first 8 key
 * characters into 64 bits and derives sixteen 48-bit round keys through a chain of rotated 56-bit
 * halves. Encrypt pads or sizes the buffer and hands it to computeDes. computeDes moves each block
 * through inTrans, computePass and outTrans, and those steps share the instance's scratch arrays,
 * so calls on one instance must not overlap.
 */
package com.torvevia.xi.sdk.encryption;

// DES algorithm
public final class Des {
    /**
     * Eight substitution boxes, each 4 rows by 16 columns of 4-bit values; box() picks box i for
     * the i-th 6-bit group of the round input.
     */
    private static final short[][][] nSubBox = new short[][][] {
            new short[][] { { 0x0e, 0x04, 0x0d, 0x01, 0x02, 0x0f, 0x0b, 0x08, 0x03, 0x0a, 0x06, 0x0c, 0x05, 0x09,
                    0x00, 0x07 }, { 0x00, 0x0f, 0x07, 0x04, 0x0e, 0x02, 0x0d, 0x01, 0x0a, 0x06, 0x0c, 0x0b, 0x09,
                    0x05, 0x03, 0x08 }, { 0x04, 0x01, 0x0e, 0x08, 0x0d, 0x06, 0x02, 0x0b, 0x0f, 0x0c, 0x09, 0x07,
                    0x03, 0x0a, 0x05, 0x00 }, { 0x0f, 0x0c, 0x08, 0x02, 0x04, 0x09, 0x01, 0x07, 0x05, 0x0b, 0x03, 0x0e,
                    0x0a, 0x00, 0x06, 0x0d } },
            new short[][] { { 0x0f, 0x01, 0x08, 0x0e, 0x06, 0x0b, 0x03, 0x04, 0x09, 0x07, 0x02, 0x0d, 0x0c, 0x00,
                    0x05, 0x0a }, { 0x03, 0x0d, 0x04, 0x07, 0x0f, 0x02, 0x08, 0x0e, 0x0c, 0x00, 0x01, 0x0a, 0x06, 0x09,
                    0x0b, 0x05 }, { 0x00, 0x0e, 0x07, 0x0b, 0x0a, 0x04, 0x0d, 0x01, 0x05, 0x08, 0x0c, 0x06, 0x09, 0x03,
                    0x02, 0x0f }, { 0x0d, 0x08, 0x0a, 0x01, 0x03, 0x0f, 0x04, 0x02, 0x0b, 0x06, 0x07, 0x0c, 0x00, 0x05,
                    0x0e, 0x09 } },
            new short[][] { { 0x0a, 0x00, 0x09, 0x0e, 0x06, 0x03, 0x0f, 0x05, 0x01, 0x0d, 0x0c, 0x07, 0x0b, 0x04,
                    0x02, 0x08 }, { 0x0d, 0x07, 0x00, 0x09, 0x03, 0x04, 0x06, 0x0a, 0x02, 0x08, 0x05, 0x0e, 0x0c, 0x0b,
                    0x0f, 0x01 }, { 0x0d, 0x06, 0x04, 0x09, 0x08, 0x0f, 0x03, 0x00, 0x0b, 0x01, 0x02, 0x0c, 0x05, 0x0a,
                    0x0e, 0x07 }, { 0x01, 0x0a, 0x0d, 0x00, 0x06, 0x09, 0x08, 0x07, 0x04, 0x0f, 0x0e, 0x03, 0x0b, 0x05,
                    0x02, 0x0c } },
            new short[][] { { 0x07, 0x0d, 0x0e, 0x03, 0x00, 0x06, 0x09, 0x0a, 0x01, 0x02, 0x08, 0x05, 0x0b, 0x0c,
                    0x04, 0x0f }, { 0x0d, 0x08, 0x0b, 0x05, 0x06, 0x0f, 0x00, 0x03, 0x04, 0x07, 0x02, 0x0c, 0x01,
                    0x0a, 0x0e, 0x09 }, { 0x0a, 0x06, 0x09, 0x00, 0x0c, 0x0b, 0x07, 0x0d, 0x0f, 0x01, 0x03, 0x0e, 0x05,
                    0x02, 0x08, 0x04 }, { 0x03, 0x0f, 0x00, 0x06, 0x0a, 0x01, 0x0d, 0x08, 0x09, 0x04, 0x05, 0x0b,
                    0x0c, 0x07, 0x02, 0x0e } },
            new short[][] { { 0x02, 0x0c, 0x04, 0x01, 0x07, 0x0a, 0x0b, 0x06, 0x08, 0x05, 0x03, 0x0f, 0x0d, 0x00,
                    0x0e, 0x09 }, { 0x0e, 0x0b, 0x02, 0x0c, 0x04, 0x07, 0x0d, 0x01, 0x05, 0x00, 0x0f, 0x0a, 0x03,
                    0x09, 0x08, 0x06 }, { 0x04, 0x02, 0x01, 0x0b, 0x0a, 0x0d, 0x07, 0x08, 0x0f, 0x09, 0x0c, 0x05,
                    0x06, 0x03, 0x00, 0x0e }, { 0x0b, 0x08, 0x0c, 0x07, 0x01, 0x0e, 0x02, 0x0d, 0x06, 0x0f, 0x00, 0x09,
                    0x0a, 0x04, 0x05, 0x03 } },
            new short[][] { { 0x0c, 0x01, 0x0a, 0x0f, 0x09, 0x02, 0x06, 0x08, 0x00, 0x0d, 0x03, 0x04, 0x0e, 0x07,
                    0x05, 0x0b }, { 0x0a, 0x0f, 0x04, 0x02, 0x07, 0x0c, 0x09, 0x05, 0x06, 0x01, 0x0d, 0x0e, 0x00,
                    0x0b, 0x03, 0x08 }, { 0x09, 0x0e, 0x0f, 0x05, 0x02, 0x08, 0x0c, 0x03, 0x07, 0x00, 0x04, 0x0a,
                    0x01, 0x0d, 0x0b, 0x06 }, { 0x04, 0x03, 0x02, 0x0c, 0x09, 0x05, 0x0f, 0x0a, 0x0b, 0x0e, 0x01, 0x07,
                    0x06, 0x00, 0x08, 0x0d } },
            new short[][] { { 0x04, 0x0b, 0x02, 0x0e, 0x0f, 0x00, 0x08, 0x0d, 0x03, 0x0c, 0x09, 0x07, 0x05, 0x0a,
                    0x06, 0x01 }, { 0x0d, 0x00, 0x0b, 0x07, 0x04, 0x09, 0x01, 0x0a, 0x0e, 0x03, 0x05, 0x0c, 0x02,
                    0x0f, 0x08, 0x06 }, { 0x01, 0x04, 0x0b, 0x0d, 0x0c, 0x03, 0x07, 0x0e, 0x0a, 0x0f, 0x06, 0x08,
                    0x00, 0x05, 0x09, 0x02 }, { 0x06, 0x0b, 0x0d, 0x08, 0x01, 0x04, 0x0a, 0x07, 0x09, 0x05, 0x00,
                    0x0f, 0x0e, 0x02, 0x03, 0x0c } }, new short[][] {
                    { 0x0d, 0x02, 0x08, 0x04, 0x06, 0x0f, 0x0b, 0x01, 0x0a, 0x09, 0x03, 0x0e, 0x05, 0x00, 0x0c, 0x07 },
                    { 0x01, 0x0f, 0x0d, 0x08, 0x0a, 0x03, 0x07, 0x04, 0x0c, 0x05, 0x06, 0x0b, 0x00, 0x0e, 0x09, 0x02 },
                    { 0x07, 0x0b, 0x04, 0x01, 0x09, 0x0c, 0x0e, 0x02, 0x00, 0x06, 0x0a, 0x0d, 0x0f, 0x03, 0x05, 0x08 },
                    { 0x02, 0x01, 0x0e, 0x07, 0x04, 0x0a, 0x08, 0x0d, 0x0f, 0x0c, 0x09, 0x00, 0x03, 0x05, 0x06, 0x0b } } };
    /**
     * Selects 56 of the 64 key bits; indices 7, 15, ..., 63 never appear, so the highest bit of
     * each key character has no effect on the round keys.
     */
    private static final short[] offsetsComputeKeys = { 56, 48, 40, 32, 24, 16, 8, 0, 57, 49, 41, 33, 25, 17, 9, 1, 58,
            50, 42, 34, 26, 18, 10, 2, 59, 51, 43, 35, 62, 54, 46, 38, 30, 22, 14, 6, 61, 53, 45, 37, 29, 21, 13, 5,
            60, 52, 44, 36, 28, 20, 12, 4, 27, 19, 11, 3, };
    /**
     * Picks 48 of the 56 rotated key bits to form one round key; it is applied after every
     * rotation by keyCP2.
     */
    private static final short[] offsetsKeyCP2 = { 13, 16, 10, 23, 0, 4, 2, 27, 14, 5, 20, 9, 22, 18, 11, 3, 25, 7, 15,
            6, 26, 19, 12, 1, 40, 51, 30, 36, 46, 54, 29, 39, 50, 44, 32, 47, 43, 48, 38, 55, 33, 52, 45, 41, 49, 35,
            28, 31, };
    /**
     * Initial 64-entry reordering of the block bits; offsetsPiInv is applied at the end of
     * computePass.
     */
    private static final short[] offsetsPI = { 57, 49, 41, 33, 25, 17, 9, 1, 59, 51, 43, 35, 27, 19, 11, 3, 61, 53, 45,
            37, 29, 21, 13, 5, 63, 55, 47, 39, 31, 23, 15, 7, 56, 48, 40, 32, 24, 16, 8, 0, 58, 50, 42, 34, 26, 18, 10,
            2, 60, 52, 44, 36, 28, 20, 12, 4, 62, 54, 46, 38, 30, 22, 14, 6 };
    /**
     * Expands 32 bits to 48; every index lies in 32..63, so the expansion always reads the right
     * half of bPiData.
     */
    private static final short[] offsetsEDi = { 63, 32, 33, 34, 35, 36, 35, 36, 37, 38, 39, 40, 39, 40, 41, 42, 43, 44,
            43, 44, 45, 46, 47, 48, 47, 48, 49, 50, 51, 52, 51, 52, 53, 54, 55, 56, 55, 56, 57, 58, 59, 60, 59, 60, 61,
            62, 63, 32, };
    /**
     * Reorders the 32 substitution-box output bits before they are XORed into the left half.
     */
    private static final short[] offsetsP32 = { 15, 6, 19, 20, 28, 11, 27, 16, 0, 14, 22, 25, 4, 17, 30, 9, 1, 7, 23,
            13, 31, 26, 2, 8, 18, 12, 29, 5, 21, 10, 3, 24, };
    private static final short[] offsetsPiInv = { 39, 7, 47, 15, 55, 23, 63, 31, 38, 6, 46, 14, 54, 22, 62, 30, 37, 5,
            45, 13, 53, 21, 61, 29, 36, 4, 44, 12, 52, 20, 60, 28, 35, 3, 43, 11, 51, 19, 59, 27, 34, 2, 42, 10, 50,
            18, 58, 26, 33, 1, 41, 9, 49, 17, 57, 25, 32, 0, 40, 8, 48, 16, 56, 24 };
    /**
     * Lengths in bit positions: 48 per round key, 56 for the rotated key state and 64 per key or
     * data block.
     */
    private static final int KILEN = 48;
    private static final int KLIRILEN = 56;
    private static final int KULEN = 64;
    private static final int INDATALEN = 64;
    private static final int OUTDATALEN = 64;
    private static final int PIDATALEN = 64;
    private static final int EDIDATALEN = 48;
    private static final int XOREDIKIDATALEN = 48;
    private static final int BOXDATALEN = 32;
    private static final int P32DATALEN = 32;
    private static final int XOR2DATALEN = 32;
    private static final short nTBDESPassNr = 16;

    /**
     * The 64 key bits, least significant bit of each character first.
     */
    private short[] bKey = new short[KULEN];
    /**
     * Round keys 1..16; computeKeys fills them once and xor1 reads them through bKiXor1.
     */
    private short[] bK1 = new short[KILEN];
    private short[] bK2 = new short[KILEN];
    private short[] bK3 = new short[KILEN];
    private short[] bK4 = new short[KILEN];
    private short[] bK5 = new short[KILEN];
    private short[] bK6 = new short[KILEN];
    private short[] bK7 = new short[KILEN];
    private short[] bK8 = new short[KILEN];
    private short[] bK9 = new short[KILEN];
    private short[] bK10 = new short[KILEN];
    private short[] bK11 = new short[KILEN];
    private short[] bK12 = new short[KILEN];
    private short[] bK13 = new short[KILEN];
    private short[] bK14 = new short[KILEN];
    private short[] bK15 = new short[KILEN];
    private short[] bK16 = new short[KILEN];
    /**
     * Rotated key state after each step: bL0R0 is the selected 56 bits, and each later array is
     * built from the one before it, with two 28-bit halves rotated separately.
     */
    private short[] bL0R0 = new short[KLIRILEN];
    private short[] bL1R1 = new short[KLIRILEN];
    private short[] bL2R2 = new short[KLIRILEN];
    private short[] bL3R3 = new short[KLIRILEN];
    private short[] bL4R4 = new short[KLIRILEN];
    private short[] bL5R5 = new short[KLIRILEN];
    private short[] bL6R6 = new short[KLIRILEN];
    private short[] bL7R7 = new short[KLIRILEN];
    private short[] bL8R8 = new short[KLIRILEN];
    private short[] bL9R9 = new short[KLIRILEN];
    private short[] bL10R10 = new short[KLIRILEN];
    private short[] bL11R11 = new short[KLIRILEN];
    private short[] bL12R12 = new short[KLIRILEN];
    private short[] bL13R13 = new short[KLIRILEN];
    private short[] bL14R14 = new short[KLIRILEN];
    private short[] bL15R15 = new short[KLIRILEN];
    private short[] bL16R16 = new short[KLIRILEN];
    /**
     * Per-block working bits, overwritten for every block, so no block's result depends on
     * leftovers from the previous one.
     */
    private short[] bDataIn = new short[INDATALEN];
    private short[] bDataOut = new short[OUTDATALEN];
    private short[] bPiData = new short[PIDATALEN];
    private short[] bEDiData = new short[EDIDATALEN];
    private short[] bXorEDiKiData = new short[XOREDIKIDATALEN];
    private short[] bBoxData = new short[BOXDATALEN];
    private short[] bP32Data = new short[P32DATALEN];
    private short[] bXor2Data = new short[XOR2DATALEN];
    /**
     * Indexes the round keys by round number minus one; Reset rebuilds it because it holds
     * references to the old arrays.
     */
    private short[][] bKiXor1 = new short[][] { bK1, bK2, bK3, bK4, bK5, bK6, bK7, bK8, bK9, bK10, bK11, bK12, bK13,
            bK14, bK15, bK16 };

    /**
     * Derives every round key up front; the key must have at least 8 characters, or charAt throws
     * StringIndexOutOfBoundsException.
     */
    public Des(String key) {
        keyTrans(key);
        computeKeys();
    }

    @Override
    protected void finalize() throws Throwable {
        // Reset runs after the superclass finalizer and replaces every working array with zeros.
        super.finalize();
        Reset();
    }

    /**
     * bEncrypt selects the direction. Encryption grows the length to the next multiple of 8 and
     * always adds bytes: 5 bytes become 8, 8 become 16, 0 become 8, with zero padding. Decryption
     * keeps the length and does not strip that padding.
     */
    public byte[] Encrypt(byte[] In, boolean bEncrypt) {
        // 64 bits block Alignment
        int nBufferLength = In.length;
        if (bEncrypt)
            nBufferLength = (nBufferLength / 8 + 1) * 8;
        // prepare the In buffer
        int nSizeCopy = Math.min(nBufferLength, In.length);
        // Bytes past the input length stay zero; these zeros are the padding that gets encrypted.
        byte[] In2 = new byte[nBufferLength];
        System.arraycopy(In, 0, In2, 0, nSizeCopy);
        // prepare the Out buffer:
        byte[] Out = new byte[nBufferLength];
        // Out starts as a copy of the input so that, when decrypting a length that is not a
        // multiple of 8, the trailing partial block comes back unchanged even before computeDes
        // copies it itself.
        System.arraycopy(In, 0, Out, 0, nSizeCopy);

        computeDes(In2, nBufferLength, Out, bEncrypt);
        return Out;
    }

    /**
     * Replaces all key and working arrays with new zero-filled ones. Nothing here derives the
     * round keys again, so after Reset the instance runs with all-zero round keys.
     */
    public void Reset() {
        // clear the buffers by dropping them and allocating new ones
        bKey = null;
        bK1 = null;
        bK2 = null;
        bK3 = null;
        bK4 = null;
        bK5 = null;
        bK6 = null;
        bK7 = null;
        bK8 = null;
        bK9 = null;
        bK10 = null;
        bK11 = null;
        bK12 = null;
        bK13 = null;
        bK14 = null;
        bK15 = null;
        bK16 = null;
        bL0R0 = null;
        bL1R1 = null;
        bL2R2 = null;
        bL3R3 = null;
        bL4R4 = null;
        bL5R5 = null;
        bL6R6 = null;
        bL7R7 = null;
        bL8R8 = null;
        bL9R9 = null;
        bL10R10 = null;
        bL11R11 = null;
        bL12R12 = null;
        bL13R13 = null;
        bL14R14 = null;
        bL15R15 = null;
        bL16R16 = null;
        bDataIn = null;
        bDataOut = null;
        bPiData = null;
        bEDiData = null;
        bXorEDiKiData = null;
        bBoxData = null;
        bP32Data = null;
        bXor2Data = null;
        System.gc();

        // bKiXor1 must be rebuilt after these allocations, since it still refers to the dropped
        // arrays until then.
        bKey = new short[KULEN];
        bK1 = new short[KILEN];
        bK2 = new short[KILEN];
        bK3 = new short[KILEN];
        bK4 = new short[KILEN];
        bK5 = new short[KILEN];
        bK6 = new short[KILEN];
        bK7 = new short[KILEN];
        bK8 = new short[KILEN];
        bK9 = new short[KILEN];
        bK10 = new short[KILEN];
        bK11 = new short[KILEN];
        bK12 = new short[KILEN];
        bK13 = new short[KILEN];
        bK14 = new short[KILEN];
        bK15 = new short[KILEN];
        bK16 = new short[KILEN];
        bL0R0 = new short[KLIRILEN];
        bL1R1 = new short[KLIRILEN];
        bL2R2 = new short[KLIRILEN];
        bL3R3 = new short[KLIRILEN];
        bL4R4 = new short[KLIRILEN];
        bL5R5 = new short[KLIRILEN];
        bL6R6 = new short[KLIRILEN];
        bL7R7 = new short[KLIRILEN];
        bL8R8 = new short[KLIRILEN];
        bL9R9 = new short[KLIRILEN];
        bL10R10 = new short[KLIRILEN];
        bL11R11 = new short[KLIRILEN];
        bL12R12 = new short[KLIRILEN];
        bL13R13 = new short[KLIRILEN];
        bL14R14 = new short[KLIRILEN];
        bL15R15 = new short[KLIRILEN];
        bL16R16 = new short[KLIRILEN];
        bDataIn = new short[INDATALEN];
        bDataOut = new short[OUTDATALEN];
        bPiData = new short[PIDATALEN];
        bEDiData = new short[EDIDATALEN];
        bXorEDiKiData = new short[XOREDIKIDATALEN];
        bBoxData = new short[BOXDATALEN];
        bP32Data = new short[P32DATALEN];
        bXor2Data = new short[XOR2DATALEN];
        bKiXor1 = new short[][] { bK1, bK2, bK3, bK4, bK5, bK6, bK7, bK8, bK9, bK10, bK11, bK12, bK13, bK14, bK15,
                bK16 };
    }

    /**
     * Each character is narrowed to its low 8 bits by the byte cast, then spread over 8 entries,
     * bit 0 first, so character i fills bKey[8i..8i+7].
     */
    private void keyTrans(String key) {
        for (int i = 0; i < 8; i++) {
            byte ubyKey = (byte) key.charAt(i);
            for (int j = 0; j < 8; j++) {
                this.bKey[8 * i + j] = (short) ((ubyKey >>> j) & 0x01);
            }
        }
    }

    /**
     * Sets dest[i] to src[offsets[i]] for every index of offsets, so the output length equals the
     * table length and dest must be at least that long.
     */
    private void computePermutation(short[] dest, short[] src, short[] offsets) {
        int length = offsets.length;
        for (int i = 0; i < length; i++) {
            dest[i] = src[offsets[i]];
        }
    }

    /**
     * Rotation amounts across the sixteen steps are 1,1,2,2,2,2,2,2,1,2,2,2,2,2,2,1, which total
     * 28, so each 28-bit half has made exactly one full turn by step 16.
     */
    private void computeKeys() {
        computePermutation(bL0R0, bKey, offsetsComputeKeys);
        KeyLiRiSh1(bK1, bL1R1, bL0R0);
        KeyLiRiSh1(bK2, bL2R2, bL1R1);
        keyLiRiSh2(bK3, bL3R3, bL2R2);
        keyLiRiSh2(bK4, bL4R4, bL3R3);
        keyLiRiSh2(bK5, bL5R5, bL4R4);
        keyLiRiSh2(bK6, bL6R6, bL5R5);
        keyLiRiSh2(bK7, bL7R7, bL6R6);
        keyLiRiSh2(bK8, bL8R8, bL7R7);
        KeyLiRiSh1(bK9, bL9R9, bL8R8);
        keyLiRiSh2(bK10, bL10R10, bL9R9);
        keyLiRiSh2(bK11, bL11R11, bL10R10);
        keyLiRiSh2(bK12, bL12R12, bL11R11);
        keyLiRiSh2(bK13, bL13R13, bL12R12);
        keyLiRiSh2(bK14, bL14R14, bL13R13);
        keyLiRiSh2(bK15, bL15R15, bL14R14);
        KeyLiRiSh1(bK16, bL16R16, bL15R15);
    }

    /**
     * Rotates each 28-bit half left by one position: entries 0..27 and 28..55 rotate separately,
     * with the first bit of each half moving to its end.
     */
    private void KeyLiRiSh1(short[] pbKi, short[] pbLiRi, short[] pbLhRh) {
        for (short i = 0; i < 27; i++)
            pbLiRi[i] = pbLhRh[i + 1];
        pbLiRi[27] = pbLhRh[0];
        for (short i = 28; i < 55; i++)
            pbLiRi[i] = pbLhRh[i + 1];
        pbLiRi[55] = pbLhRh[28];
        keyCP2(pbKi, pbLiRi);
    }

    /**
     * Same as KeyLiRiSh1 but rotates each half by two, so the first two bits of each half wrap to
     * positions 26, 27 and 54, 55.
     */
    private void keyLiRiSh2(short[] pbKi, short[] pbLiRi, short[] pbLhRh) {
        for (short i = 0; i < 26; i++)
            pbLiRi[i] = pbLhRh[i + 2];
        pbLiRi[26] = pbLhRh[0];
        pbLiRi[27] = pbLhRh[1];
        for (short i = 28; i < 54; i++)
            pbLiRi[i] = pbLhRh[i + 2];
        pbLiRi[54] = pbLhRh[28];
        pbLiRi[55] = pbLhRh[29];
        keyCP2(pbKi, pbLiRi);
    }

    private void keyCP2(short[] pKi, short[] pbLiRi) {
        computePermutation(pKi, pbLiRi, offsetsKeyCP2);
    }

    /**
     * Processes whole 8-byte blocks in place from input to output; the loop stops when fewer than
     * 8 bytes remain. The result is always true.
     */
    private boolean computeDes(byte[] lpubyDataIn, int nDataLen, byte[] lpubyDataOut, boolean bDirect) {
        int n;
        for (n = 0; n <= nDataLen - 8; n += 8) {
            inTrans(lpubyDataIn, n);
            computePass(nTBDESPassNr, bDirect);
            outTrans(lpubyDataOut, n);
        }
        int nNbCopyByte;
        // Any 1 to 7 trailing bytes are copied unchanged; this only happens on decryption, since
        // Encrypt pads to a multiple of 8.
        if ((nNbCopyByte = nDataLen - n) != 0) {
            System.arraycopy(lpubyDataIn, n, lpubyDataOut, n, nNbCopyByte);
        }
        return true;
    }

    /**
     * Unpacks 8 bytes into 64 bit entries, bit 0 of each byte first; the & 0x01 removes the effect
     * of sign extension in the shift.
     */
    private void inTrans(byte[] lpubyDataIn, int offset) {
        for (int i = 0; i < 8; i++) {
            byte ubyDataIn = lpubyDataIn[offset + i];
            for (int j = 0; j < 8; j++) {
                bDataIn[8 * i + j] = (short) ((ubyDataIn >>> j) & 0x01);
            }
        }
    }

    /**
     * Packs 64 bit entries back into 8 bytes with the same bit order as inTrans; the sum never
     * exceeds 255 before the narrowing cast.
     */
    private void outTrans(byte[] lpubyDataOut, int offset) {
        for (int i = 0; i < 8; i++) {
            short sum = 0;
            for (int j = 0; j < 8; j++) {
                sum += bDataOut[8 * i + j] << j;
            }
            lpubyDataOut[offset + i] = (byte) sum;
        }
    }

    /**
     * bPiData holds the left half in 0..31 and the right half in 32..63 throughout the rounds.
     */
    private void computePass(short nNbPass, boolean bDirect) {
        pi();
        for (short n = 0; n < nNbPass; n++) {
            eDi();
            // Encryption uses round keys 1..16, and decryption uses them in the reverse order
            // 16..1 (16 - n); that is the only difference between the two directions.
            short nKj = bDirect ? (short) (n + 1) : (short) (nNbPass - (n));
            xor1(nKj);
            box();
            P32();
            Xor2();
            // The halves are not swapped after the sixteenth round.
            boolean bLastIter = (n + 1 >= nNbPass);
            fi(bLastIter);
        }
        piInv();
    }

    private void pi() {
        computePermutation(bPiData, bDataIn, offsetsPI);
    }

    private void eDi() {
        computePermutation(bEDiData, bPiData, offsetsEDi);
    }

    /**
     * nLoop is 1-based; a value outside 1..16 would index past bKiXor1.
     */
    private void xor1(short nLoop) {
        short[] bKWanted = bKiXor1[nLoop - 1];
        for (short i = 0; i < KILEN; i++) {
            bXorEDiKiData[i] = (short) (bEDiData[i] ^ bKWanted[i]);
        }
    }

    /**
     * Each 6-bit group j..j+5 chooses a row from its outer bits and a column from its inner four
     * bits, and the 4-bit result is written most significant bit first into bBoxData[4i..4i+3].
     */
    private void box() {
        short iVertNdx;
        short iHorzNdx;
        short iSbx;
        for (int i = 0, j = 0; i < 8; i++, j += 6) {
            // For the group 1,0,1,1,0,1 the row is 2*1+1 = 3 and the column is 8*0+4*1+2*1+0 = 6.
            iVertNdx = (short) (2 * bXorEDiKiData[j] + bXorEDiKiData[j + 5]);
            iHorzNdx = (short) (8 * bXorEDiKiData[j + 1] + 4 * bXorEDiKiData[j + 2] + 2 * bXorEDiKiData[j + 3] + bXorEDiKiData[j + 4]);
            iSbx = nSubBox[i][iVertNdx][iHorzNdx];
            bBoxData[4 * i] = (short) ((iSbx >>> 3) & 0x01);
            bBoxData[4 * i + 1] = (short) ((iSbx >>> 2) & 0x01);
            bBoxData[4 * i + 2] = (short) ((iSbx >>> 1) & 0x01);
            bBoxData[4 * i + 3] = (short) (iSbx & 0x01);
        }
    }

    private void P32() {
        computePermutation(bP32Data, bBoxData, offsetsP32);
    }

    /**
     * XORs the permuted round output with the current left half (bPiData[0..31]); fi then places
     * the result on the right.
     */
    private void Xor2() {
        for (short i = 0; i < P32DATALEN; i++) {
            bXor2Data[i] = (short) (bP32Data[i] ^ bPiData[i]);
        }
    }

    /**
     * In every round except the last, the old right half becomes the new left half and the XOR
     * result becomes the new right half. In the last round only the left half is replaced, so the
     * right half keeps its value.
     */
    private void fi(boolean bLastIter) {
        if (!bLastIter) {
            System.arraycopy(bPiData, 32, bPiData, 0, 32);
            System.arraycopy(bXor2Data, 0, bPiData, 32, 32);
        } else
            System.arraycopy(bXor2Data, 0, bPiData, 0, 32);
    }

    /**
     * Writes the final 64 bits into bDataOut, which outTrans packs into bytes.
     */
    private void piInv() {
        computePermutation(bDataOut, bPiData, offsetsPiInv);
    }

}
