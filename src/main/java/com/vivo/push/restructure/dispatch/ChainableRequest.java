/*
 * Chains processing steps into a singly linked list in which each step wraps shared data and a
 * dispatcher. Calling start on the head runs each step's execute(T) in turn. A zero result passes
 * control to the next step, while a nonzero result stops the chain and reports to the dispatcher
 * through onResult. The last step, on success, hands the data to onMessage instead. Each step
 * records its result code and elapsed time, which toJson and toJsonArray expose for the step and
 * every later step.
 */
package com.vivo.push.restructure.dispatch;

import com.vivo.push.util.LogUtil;
import com.vivo.push.util.TaskExecutor;

import ad.nativead.support.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ChainableRequest<T> {
    /**
     * Following step in the chain; null marks this step as the last one, so a success here goes to
     * the dispatcher's onMessage.
     */
    private ChainableRequest next;
    private String name;
    public T data;
    private Dispatcher dispatcher;
    /**
     * Both this and resultCode stay at -1 in toJson output until the step has actually run.
     */
    private long elapsedTime = -1;
    private int resultCode = -1;
    private boolean async = false;

    public ChainableRequest(String name, T data, Dispatcher dispatcher) {
        this.name = name;
        this.data = data;
        this.dispatcher = dispatcher;
    }

    // Runs this step; on success hands over to the next step or reports to the dispatcher
    private void execute() {
        long currentTimeMillis = System.currentTimeMillis();
        // The subclass's return value decides the branch below: zero means success and continues
        // the chain, anything else ends it.
        this.resultCode = execute(this.data);
        this.elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (this.resultCode != 0) {
            if (this.dispatcher != null) {
                this.dispatcher.onResult(this, this.data, this.resultCode);
            }
        } else if (this.next != null) {
            this.next.start();
        } else if (this.dispatcher != null) {
            this.dispatcher.onMessage(this.data);
        }
    }

    /**
     * Static entry point that reaches the private no-argument execute, so code holding only a step
     * reference, such as a task wrapper, can run it.
     */
    public static void runTask(ChainableRequest chainableRequest) {
        chainableRequest.execute();
    }

    public final void setNext(ChainableRequest chainableRequest) {
        // Refuses a direct self-link, which would make execute restart the same step endlessly and
        // keep toJsonArray from terminating.
        if (this != chainableRequest) {
            this.next = chainableRequest;
        }
    }

    /**
     * Walks from this step through every later step. Each element is the string returned by
     * toJson, so the array holds JSON text rather than nested objects.
     */
    public final JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        ChainableRequest chainableRequest = this;
        while (chainableRequest != null) {
            try {
                array.put(chainableRequest.toJson());
                chainableRequest = chainableRequest.next;
            } catch (Exception e) {
                LogUtil.log(StringDecoder.decode(new byte[0], new byte[0]), e);
                // Stops at the first failing step and returns whatever was collected so far.
                break;
            }
        }
        return array;
    }

    public final void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public abstract int execute(T t);

    /**
     * Puts the name, result code and elapsed time under three keys. A JSON failure is logged and
     * the partly filled object is still returned.
     */
    public synchronized String toJson() {
        JSONObject json;
        json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[0], new byte[0]), this.name);
            json.put(StringDecoder.decode(new byte[0], new byte[0]), this.resultCode);
            json.put(StringDecoder.decode(new byte[0], new byte[0]), this.elapsedTime);
        } catch (Exception e) {
            LogUtil.log(StringDecoder.decode(new byte[0], new byte[0]), e);
        }
        return json.toString();
    }

    /**
     * When not async the step runs on the calling thread, and since each success calls
     * next.start(), a synchronous chain nests one stack frame level per step.
     */
    public final void start() {
        if (this.async) {
            TaskExecutor.getExecutor().execute(new RequestTask(this));
        } else {
            execute();
        }
    }
}
