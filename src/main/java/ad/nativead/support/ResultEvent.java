package ad.nativead.support;

/** The result that ResultConsumer hands on to the ad SDK. */
public class ResultEvent {
}
