package serpro.ppgd.irpf.contribuinte;

import classes.IconLoader;
import classes.Mensagens;

import java.lang.ref.WeakReference;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * Observador para o campo Retificadora do cadastro do contribuinte para acertar o campo 
 * número do recibo da declaração retificadora.
 * 
 */


public final class ObservadorReciboRetificacao extends serpro.ppgd.negocio.Observador {

	private WeakReference contribuinteRef = null;

	public ObservadorReciboRetificacao(Contribuinte contribuinte){
		this.contribuinteRef = new WeakReference(contribuinte);
	}
	
	public final void notifica(Object produtor, String evento, Object valorAntigo,
	Object valorNovo) {
		
		final Contribuinte contribuinte  = (Contribuinte) this.contribuinteRef.get();
		
		//se for retificadora não pode ser ajuste
		String valAnterior = (String) valorAntigo;
		String valor = (String) valorNovo;
		
		// Only a real change from N to S clears both receipt numbers, so numbers from an earlier
		// state never carry into the new rectifying declaration. A repeated S, or S coming from
		// empty, leaves them as they are.
		if (Logico.SIM.equals(valor) && Logico.NAO.equals(valAnterior)){
			contribuinte.getNumReciboDecRetif().clear();
			contribuinte.getNumeroReciboDecAnterior().clear();
			//Retificadora não pode ser ajuste
			if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste()) {
				IconLoader.exibirMensagem("retificacao_nao_admitida");
			}
		} else {
		    // Passou para N                                                         	
			if (Logico.NAO.equals(valor) && Logico.SIM.equals(valAnterior)){
				// Going from S back to N clears both numbers as well, so an ordinary declaration
				// keeps no receipt numbers. Other transitions change nothing.
				contribuinte.getNumReciboDecRetif().clear();
				contribuinte.getNumeroReciboDecAnterior().clear();
			}
		} 
	} 
}
