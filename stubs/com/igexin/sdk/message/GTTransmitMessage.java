// Stand-in for the Getui push SDK's pass-through message (com.igexin.sdk.message.GTTransmitMessage); a parameter type only.
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
