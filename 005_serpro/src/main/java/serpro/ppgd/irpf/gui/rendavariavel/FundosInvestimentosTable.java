/*
 * A Swing table for the monthly investment-fund figures. Every instance shares one static
 * FundosInvestimentos, created on the first criarModelo call, so all these tables show and edit
 * the same data. JPanel cells are drawn by LabelHighlightCellRenderer and Informacao cells by
 * InformacaoCellRenderer. proximaCelula moves the selection row by row through columns 1 to 7,
 * wrapping around.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.CabecalhoTabela;
import classes.ModeloColunas;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;

import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.negocio.Informacao;

public final class FundosInvestimentosTable extends BaseTable {
	
	/**
	 * This is shared across all instances and is never reset here, so a new table keeps the data
	 * already entered.
	 */
	private static FundosInvestimentos fundosCompartilhados = null; 
	
	public FundosInvestimentosTable() {
		super();
		// Eight column titles and twelve month names, matching the model's column and row counts.
		nomesColunas = new String[] {"", "Resultado líquido do mês", "Resultado negativo até o mês anterior", "Base de cálculo do imposto", "Prejuízo a compensar", "Alíquota do imposto", "Imposto devido", "Imposto pago"};
		nomesLinhas = new String[] {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};
	}
	
	@Override
	protected final void criarModelo() {
		if (fundosCompartilhados == null) { fundosCompartilhados = new FundosInvestimentos(); }
		setModel(new FundosInvestimentosMensalTableModel(fundosCompartilhados));		
	}
	
	@Override
	protected final void configurarRenderizadores() {
		setDefaultRenderer(JPanel.class, new LabelHighlightCellRenderer());
		setDefaultRenderer(Informacao.class, new InformacaoCellRenderer());		
	}
	
	@Override
	protected final void configurarColunas() {
		super.configurarColunas();
		ModeloColunas colunas = (ModeloColunas) getColumnModel();
		
		// The month column is narrow at 30. Each of the seven value columns is 85.
		colunas.getColumn(0).setPreferredWidth(30);
		colunas.getColumn(1).setPreferredWidth(85);
		colunas.getColumn(2).setPreferredWidth(85);
		colunas.getColumn(3).setPreferredWidth(85);
		colunas.getColumn(4).setPreferredWidth(85);
		colunas.getColumn(5).setPreferredWidth(85);
		colunas.getColumn(6).setPreferredWidth(85);
		colunas.getColumn(7).setPreferredWidth(85);
	}
	
	@Override
	protected final void tratarCelula(int row, int column) {
	}
	
    // avança para a próxima célula; após a última coluna passa à linha seguinte (e da última linha volta à primeira)
    @Override
    public final void proximaCelula(int row, int column) {
        // rolarPara takes (column, row) while selecionarCelula takes (row, column). Example: (row
        // 11, column 7) jumps to January column 1, (row 4, column 7) goes to (row 5, column 1),
        // and (row 4, column 2) goes to (row 4, column 3).
        if ( column == 7 && row == 11 ) {
            rolarPara( 1, 0 );
            selecionarCelula( 0, 1 );
		} else if ( column == 7 ) {
            rolarPara(1, row+1);
            selecionarCelula(row+1, 1);
		} else {            
            rolarPara(column+1, row);
            selecionarCelula(row, column+1);
        }
    }
		
	@Override
	protected final void configurarCabecalho() {
		super.configurarCabecalho();
		// A fresh ModeloColunas is installed and given to the header. configurarColunas casts
		// getColumnModel() to ModeloColunas, which depends on this.
		ModeloColunas columnModel = new ModeloColunas();
		setColumnModel(columnModel);
		
		CabecalhoTabela t = new CabecalhoTabela(columnModel);
		setTableHeader(t);
		
		// The header gets a dark blue foreground and Arial at style 1 (Font.BOLD), size 11.
		getTableHeader().setForeground(new Color(0, 74, 106));
		getTableHeader().setFont(new Font("Arial", 1, 11));
	}

}
