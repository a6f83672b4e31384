// Stand-in for the MSA OAID SDK's callback (com.bun.miitmdid, not served): called members only.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
