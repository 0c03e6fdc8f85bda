package unnamed

/** Posted on the event bus when a card application has been submitted, so the card tab reloads. */
class CardApplyEvent
