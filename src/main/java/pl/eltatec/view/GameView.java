package pl.eltatec.view;

public class GameView {
}
