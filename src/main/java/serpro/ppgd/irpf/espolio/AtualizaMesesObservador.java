/*
 * Observer on a date field that reads a month number from each new value and clears every monthly
 * entry after that month: the titular's income, each dependent's income and the domestic rural
 * activity receipts.
 */
package serpro.ppgd.irpf.espolio;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.brasil.ReceitasDespesas;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

final class AtualizaMesesObservador extends Observador {
	private final DeclaracaoIRPF irpf;

	AtualizaMesesObservador(final Espolio espolio, final DeclaracaoIRPF irpf) {
		super();
		
		this.irpf = irpf;
	}

	public final void notifica(final Object origem,final String nomeCampo,	final Object valorAntigo, final Object valor) {
			
		int mes;
		
		// The month is the two characters at index 2 and 3 of the value's text, so text beginning
		// "1503" yields 3; a blank value gives 12.
		if (!valor.toString().trim().isEmpty())
			mes = Integer.valueOf(valor.toString().substring(2,4).trim());
		
		else mes = 12;
		
		final RendPF rendPFTitular = this.irpf.getRendPFTitular();
		final ColecaoRendPFDependente rendPFDependente = this.irpf.getRendPFDependente();
		final ReceitasDespesas receitasDespesas = this.irpf.getAtividadeRural().getBrasil().getReceitasDespesas();
		
		// Limpa os meses posteriores ao informado
		for (; mes < 12; mes++) {			
			rendPFTitular.getMesRendPFPorIndice(mes).clear();
			receitasDespesas.getMesReceitaPorIndice(mes).clear();

			for (ObjetoNegocio dependente : (List<ObjetoNegocio>) (List) rendPFDependente.itens()) {
				ItemRendPFDependente it = (ItemRendPFDependente)dependente;
				it.getRendimentos().getMesRendPFPorIndice(mes).clear();
			}
		}
	}
}
