/*
 * Wraps an IntrinsicSource so that measuring yields a fixed box built from the delegate's
 * intrinsic size along one axis. variant, fixed at construction, selects the enum pair that extent
 * and dimension must belong to (0: Extent3 and IntrinsicAxis, 1: Extent and Sizing, any other:
 * Extent2 and Sizing2) and the tag given to the FixedSizeBox that measure returns. The four
 * intrinsic queries and getParentData forward to the delegate unchanged in every variant; only
 * measure reads extent and dimension.
 */
package unnamed;

public final class VariantDelegate implements IntrinsicSource {
   /**
    * Selects the casts in measure; if extent or dimension is not of the matching enum type,
    * measure throws ClassCastException.
    */
   public final byte variant;
   public final IntrinsicSource delegate;
   /**
    * The Max constant selects the delegate's max intrinsic size, any other value the min.
    */
   public final Enum extent;
   /**
    * The Width constant measures along width; any other value measures along height.
    */
   public final Enum dimension;

   /**
    * No check ties extent and dimension to b, so a mismatch shows up only when measure runs.
    */
   public VariantDelegate(IntrinsicSource delegate, Enum extent, Enum dimension, byte b) {
      this.variant = b;
      this.delegate = delegate;
      this.extent = extent;
      this.dimension = dimension;
   }

   @Override
   public final int minIntrinsicWidth(int i) {
      // All three cases make the same delegate call, so the result does not depend on variant.
      switch(this.variant) {
         case 0:
            return this.delegate.minIntrinsicWidth(i);
         case 1:
            return this.delegate.minIntrinsicWidth(i);
         default:
            return this.delegate.minIntrinsicWidth(i);
      }
   }

   @Override
   public final int maxIntrinsicWidth(int i) {
      // Same pass-through as above, with no effect of variant.
      switch(this.variant) {
         case 0:
            return this.delegate.maxIntrinsicWidth(i);
         case 1:
            return this.delegate.maxIntrinsicWidth(i);
         default:
            return this.delegate.maxIntrinsicWidth(i);
      }
   }

   @Override
   public final int minIntrinsicHeight(int i) {
      switch(this.variant) {
         case 0:
            return this.delegate.minIntrinsicHeight(i);
         case 1:
            return this.delegate.minIntrinsicHeight(i);
         default:
            return this.delegate.minIntrinsicHeight(i);
      }
   }

   @Override
   public final MeasuredBox measure(long constraints) {
      // extent is reassigned only by its cast below, which checks its type but leaves the value
      // unchanged.
      byte variant = this.variant;
      Enum extent = this.extent;
      Enum dimension = this.dimension;
      IntrinsicSource delegate = this.delegate;
      // size used along an axis that has no bound
      int largeDimension = 32767;
      switch(variant) {
         case 0: {
            IntrinsicAxis axis = (IntrinsicAxis)dimension;
            extent = (Extent3)extent;
            // Width axis: the intrinsic width goes first and the width bound second. E.g. with a
            // bounded width of 200 and a max intrinsic width of 120 this gives FixedSizeBox(120,
            // 200, 0); with no width bound it gives FixedSizeBox(120, 32767, 0).
            if (axis == IntrinsicAxis.Width) {
               int intrinsic;
               if (extent == Extent3.Max) {
                  intrinsic = delegate.maxIntrinsicWidth(ConstraintUtils.width(constraints));
               } else {
                  intrinsic = delegate.minIntrinsicWidth(ConstraintUtils.width(constraints));
               }

               int bound;
               if (ConstraintUtils.hasWidth(constraints)) {
                  bound = ConstraintUtils.width(constraints);
               } else {
                  bound = largeDimension;
               }

               return new FixedSizeBox(intrinsic, bound, (byte)0);
            } else {
               // Height axis swaps the order, with the bound first and the intrinsic height
               // second. E.g. a bounded height of 80 and a min intrinsic height of 30 give
               // FixedSizeBox(80, 30, 0).
               int intrinsic;
               if (extent == Extent3.Max) {
                  intrinsic = delegate.maxIntrinsicHeight(ConstraintUtils.height(constraints));
               } else {
                  intrinsic = delegate.minIntrinsicHeight(ConstraintUtils.height(constraints));
               }

               int bound;
               if (ConstraintUtils.hasHeight(constraints)) {
                  bound = ConstraintUtils.height(constraints);
               } else {
                  bound = largeDimension;
               }

               return new FixedSizeBox(bound, intrinsic, (byte)0);
            }
         }
         // Same computation as case 0 using the Sizing and Extent enums; the box's last argument
         // is 1.
         case 1: {
            Sizing axis = (Sizing)dimension;
            extent = (Extent)extent;
            if (axis == Sizing.Width) {
               int intrinsic;
               if (extent == Extent.Max) {
                  intrinsic = delegate.maxIntrinsicWidth(ConstraintUtils.width(constraints));
               } else {
                  intrinsic = delegate.minIntrinsicWidth(ConstraintUtils.width(constraints));
               }

               int bound;
               if (ConstraintUtils.hasWidth(constraints)) {
                  bound = ConstraintUtils.width(constraints);
               } else {
                  bound = largeDimension;
               }

               return new FixedSizeBox(intrinsic, bound, (byte)1);
            } else {
               int intrinsic;
               if (extent == Extent.Max) {
                  intrinsic = delegate.maxIntrinsicHeight(ConstraintUtils.height(constraints));
               } else {
                  intrinsic = delegate.minIntrinsicHeight(ConstraintUtils.height(constraints));
               }

               int bound;
               if (ConstraintUtils.hasHeight(constraints)) {
                  bound = ConstraintUtils.height(constraints);
               } else {
                  bound = largeDimension;
               }

               return new FixedSizeBox(bound, intrinsic, (byte)1);
            }
         }
         // Any variant other than 0 or 1 ends here, with the Sizing2 and Extent2 enums and tag 2.
         default: {
            Sizing2 axis = (Sizing2)dimension;
            extent = (Extent2)extent;
            if (axis == Sizing2.Width) {
               int intrinsic;
               if (extent == Extent2.Max) {
                  intrinsic = delegate.maxIntrinsicWidth(ConstraintUtils.width(constraints));
               } else {
                  intrinsic = delegate.minIntrinsicWidth(ConstraintUtils.width(constraints));
               }

               int bound;
               if (ConstraintUtils.hasWidth(constraints)) {
                  bound = ConstraintUtils.width(constraints);
               } else {
                  bound = largeDimension;
               }

               return new FixedSizeBox(intrinsic, bound, (byte)2);
            } else {
               int intrinsic;
               if (extent == Extent2.Max) {
                  intrinsic = delegate.maxIntrinsicHeight(ConstraintUtils.height(constraints));
               } else {
                  intrinsic = delegate.minIntrinsicHeight(ConstraintUtils.height(constraints));
               }

               int bound;
               if (ConstraintUtils.hasHeight(constraints)) {
                  bound = ConstraintUtils.height(constraints);
               } else {
                  bound = largeDimension;
               }

               return new FixedSizeBox(bound, intrinsic, (byte)2);
            }
         }
      }
   }

   @Override
   public final int maxIntrinsicHeight(int i) {
      // Forwarded to the delegate alike in every case.
      switch(this.variant) {
         case 0:
            return this.delegate.maxIntrinsicHeight(i);
         case 1:
            return this.delegate.maxIntrinsicHeight(i);
         default:
            return this.delegate.maxIntrinsicHeight(i);
      }
   }

   @Override
   public final Object getParentData() {
      // Parent data is the delegate's own, whatever the variant.
      switch(this.variant) {
         case 0:
            return this.delegate.getParentData();
         case 1:
            return this.delegate.getParentData();
         default:
            return this.delegate.getParentData();
      }
   }
}
