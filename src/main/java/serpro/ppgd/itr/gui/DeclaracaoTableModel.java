package serpro.ppgd.itr.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;

/**
 * As declarações gravadas no programa, uma por linha. Guarda cópias dos identificadores: quem
 * trabalha com as declarações selecionadas libera o identificador de cada uma ao terminar.
 */
public class DeclaracaoTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "NIRF", "Nome do Imóvel", "CPF/CNPJ", "Nome do Contribuinte", "Tipo" };

	private final List declaracoes;

	public DeclaracaoTableModel(List declaracoes) {
		this.declaracoes = new ArrayList();
		for (Object item : declaracoes) {
			IdentificadorDeclaracao origem = (IdentificadorDeclaracao) item;
			IdentificadorDeclaracao copia = new IdentificadorDeclaracao();
			copia.getNirf().setConteudo(origem.getNirf().naoFormatado());
			copia.getNiContribuinte().setConteudo(origem.getNiContribuinte().naoFormatado());
			copia.getNomeContribuinte().setConteudo(origem.getNomeContribuinte().naoFormatado());
			copia.getNomeImovel().setConteudo(origem.getNomeImovel().naoFormatado());
			copia.getRetificadora().setConteudo(origem.getRetificadora().naoFormatado());
			copia.getNumeroReciboDeclaracaoAnterior().setConteudo(origem.getNumeroReciboDeclaracaoAnterior().naoFormatado());
			this.declaracoes.add(copia);
		}
	}

	public List getDeclaracoes() {
		return declaracoes;
	}

	public int getRowCount() {
		return declaracoes.size();
	}

	public int getColumnCount() {
		return COLUNAS.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return COLUNAS[coluna];
	}

	public Object getValueAt(int linha, int coluna) {
		IdentificadorDeclaracao id = (IdentificadorDeclaracao) declaracoes.get(linha);
		switch (coluna) {
		case 0:
			return id.getNirf().formatado();
		case 1:
			return id.getNomeImovel().formatado();
		case 2:
			return id.getNiContribuinte().formatado();
		case 3:
			return id.getNomeContribuinte().formatado();
		default:
			return Logico.SIM.equals(id.getRetificadora().naoFormatado()) ? "Retificadora" : "Original";
		}
	}
}
