// Stand-in for the vivo ad SDK: the error that a failed init or load hands on. The stand-ins never fail.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
}
