/*
 * On any notification, rebuilds the rural-activity exempt portion in RendIsentos from the current
 * declaration. The value is the sum of the non-taxable results of the Brazil and the foreign
 * rural-activity apurações. All four notification arguments are ignored.
 */
package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class ParcIsentaAtivRuralObservador extends Observador {

	private DeclaracaoIRPF declaracao = null;
	
	public ParcIsentaAtivRuralObservador(DeclaracaoIRPF declaracao) {
		super();
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
		RendIsentos rendIsentos = declaracao.getRendIsentos();
		// A fresh Valor makes each notification sum from zero instead of adding onto an earlier
		// total; e.g. 100,00 for Brazil and 50,00 for abroad store 150,00.
		Valor parcIsentaBrasil = new Valor(); 
		parcIsentaBrasil.append('+', declaracao.getAtividadeRural()
			.getBrasil()
			.getApuracaoResultado()
			.getResultadoNaoTributavel());

		parcIsentaBrasil.append('+', declaracao.getAtividadeRural()
			.getExterior()
			.getApuracaoResultado()
			.getResultadoNaoTributavel());

		rendIsentos.getParcIsentaAtivRural().setConteudo(parcIsentaBrasil);
	}
}
