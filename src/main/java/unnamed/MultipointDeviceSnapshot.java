/*
 * Holds one multipoint device's address, name, class and connection status, with equals, hashCode
 * and toString over all four fields. equals calls String.equals on this object's address and name,
 * so a null in either throws. hashCode starts from the address hash times 31, then folds in name,
 * deviceClass and connectedStatus through the Hashing helpers.
 */
package unnamed;

public final class MultipointDeviceSnapshot {
   public final String address;
   public final String name;
   public final int deviceClass;
   public final int connectedStatus;

   public MultipointDeviceSnapshot(String address, String name, int deviceClass, int connectedStatus) {
      this.address = address;
      this.name = name;
      this.deviceClass = deviceClass;
      this.connectedStatus = connectedStatus;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof MultipointDeviceSnapshot)) {
         return false;
      } else {
         MultipointDeviceSnapshot finish = (MultipointDeviceSnapshot)object;
         if (!this.address.equals(finish.address)) {
            return false;
         } else if (!this.name.equals(finish.name)) {
            return false;
         } else {
            // Fields are compared in the order address, name, class, status, and the first
            // mismatch returns false.
            return this.deviceClass != finish.deviceClass
               ? false
               : this.connectedStatus == finish.connectedStatus;
         }
      }
   }

   @Override
   public final int hashCode() {
      int deviceClass = this.deviceClass;
      return Integer.hashCode(this.connectedStatus)
         + Hashing.mixInt(deviceClass, Hashing.combineHash(this.address.hashCode() * 31, 31, this.name), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = Hashing.startBuilder(
         "MultipointDeviceSnapshot(address=", this.address, ", name=", this.name, ", deviceClass="
      );
      builder.append(this.deviceClass);
      builder.append(", connectedStatus=");
      builder.append(this.connectedStatus);
      builder.append(")");
      return builder.toString();
   }
}
