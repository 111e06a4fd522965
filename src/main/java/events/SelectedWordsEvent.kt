package events

/**
 * EventBus event: the words picked on the OCR result sheet, to be added to the open word list.
 */
class SelectedWordsEvent(val words: List<String>)
