/*
 * Six fixed reasons, each with its Russian line set in the constructor; other carries the general
 * stop message. The text never changes after construction.
 */
package unnamed;

// Why the tunnel stopped, as the service reports it; a() is the line that the main screen shows.
public enum ProblemKind {
    subscriptionFailed("Не удалось получить список узлов."),
    serverUnreachable("Узлы не отвечают."),
    permissionDenied("Нет разрешения на защищённое соединение."),
    configRejected("Ядро не приняло настройки."),
    noTraffic("Нет ответа через туннель."),
    other("Защита остановлена.");

    private final String text;

    ProblemKind(String text) {
        this.text = text;
    }

    public String a() {
        return text;
    }
}
