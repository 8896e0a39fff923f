/*
 * Table model whose cells are all read-only and hold only the 1-based row number, built afresh on
 * each request.
 */
package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Tabela especializada cuja primeira coluna deve conter números ordenados de 1 à
 * quantidade de linhas.
 *
 */
@SuppressWarnings("serial")
public abstract class NumberedTableModel extends ObjetoNegocioTableModel {

    public NumberedTableModel(ObjetoNegocio listaInformacoes) {
        super(listaInformacoes);
    }

    @Override
	public boolean isCellEditable(int linha, int coluna) {
        return false;
    }

    
    @Override
	public Object getValueAt(int linha, int coluna) {
        return getInformacaoAt(linha, coluna);
    }

    
    @Override
    public Informacao getInformacaoAt(int linha, int coluna) {
        // The column is ignored: row 0 yields 1 and row 9 yields 10, each time in a new Inteiro.
        Inteiro numero = new Inteiro();
        numero.setConteudo(linha + 1);
        return numero;
    }

    
    @Override
	public String getColumnName(int coluna) {
        // Every column gets the same HTML-wrapped header.
        return "<html>Item</html>";
    }
}
