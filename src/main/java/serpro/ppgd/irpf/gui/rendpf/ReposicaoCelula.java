package serpro.ppgd.irpf.gui.rendpf;

/** Puts the selection back on a cell whose typed value was refused, once the edit is over. */
final class ReposicaoCelula implements Runnable {

    private final TabelaRendPF tabela;
    private final int coluna;
    private final int linha;

    ReposicaoCelula(TabelaRendPF tabela, int coluna, int linha) {
        this.tabela = tabela;
        this.coluna = coluna;
        this.linha = linha;
    }

    @Override
    public void run() {
        // the total row shows the value put back too
        tabela.repaint();
        tabela.posicionarCelula(coluna, linha);
        tabela.editarCelula(linha, coluna);
    }
}
