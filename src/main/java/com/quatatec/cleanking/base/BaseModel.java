package com.quatatec.cleanking.base;

/**
 * Base of the models the presenters are given.
 */
public class BaseModel {
}
