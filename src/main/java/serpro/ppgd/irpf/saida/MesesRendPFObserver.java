/*
 * When the observed value changes, clears the monthly income entries of the holder and of every
 * dependent, from the month read out of the new value up to the last month.
 */
package serpro.ppgd.irpf.saida;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

final class MesesRendPFObserver extends Observador {

	private final DeclaracaoIRPF declaracao;

	MesesRendPFObserver(Saida pSaida, DeclaracaoIRPF pDeclaracao) {
		super();
		declaracao = pDeclaracao;
	}

	public final void notifica(Object o, String s, Object antigo, Object novo) {
		ObjetoNegocio xObj;
		RendPF rendPFTitular;
		ColecaoRendPFDependente rendPFDependentes;
		// The default of 12 makes the loop run zero times, so an empty new value clears nothing.
		int janeiroMarco = 12;

		if (!novo.toString().trim().isEmpty()) {
			// Characters at indices 2 and 3 give the first index to clear: a value of 3 clears
			// indices 3 to 11 and keeps 0 to 2.
			janeiroMarco = Integer.valueOf(novo.toString().substring(2,4).trim());
		}
		rendPFTitular = declaracao.getRendPFTitular();
		rendPFDependentes = declaracao.getRendPFDependente();

		for (int i = janeiroMarco; i < 12; i++) {
			// titular
			rendPFTitular.getMesRendPFPorIndice(i).clear();
			
			// dependentes
			for (Iterator it = rendPFDependentes.recuperarLista().iterator(); it.hasNext();) {
				xObj = (ObjetoNegocio)it.next();
				((ItemRendPFDependente)xObj).getRendimentos().getMesRendPFPorIndice(i).clear();  // ajusta os rendimentos
			}
		}
	}
}
