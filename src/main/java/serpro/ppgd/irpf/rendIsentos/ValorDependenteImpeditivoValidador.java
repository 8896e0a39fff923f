/*
 * Blocking validator that parses the pending value as a Valor. When that value is nonzero and the
 * declaration lists no dependents, it sets display type 0 and severity 5 and returns the message
 * given at construction. A zero value, or any dependent present, passes with null.
 */
package serpro.ppgd.irpf.rendIsentos;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;
import serpro.ppgd.negocio.Valor;

final class ValorDependenteImpeditivoValidador extends ValidadorImpeditivoDefault {
    
    private final WeakReference declaracaoRef;

    ValorDependenteImpeditivoValidador(RendIsentos rendIsentos, String mensagemValidacao, WeakReference declaracaoRef) {
        super(mensagemValidacao);
        this.declaracaoRef = declaracaoRef;
    }

    public void acaoCancelar() {
        
    }

    public void acaoOk() {
        
    }

    public String getTituloPopup() {
        return "Erro";
    }

    public RetornoValidacao validarImplementado() {

    	Valor valorTotal;
        
        // Reads the inherited proximoConteudo rather than the field's current content, and parses
        // its text into a new Valor.
        String proximo = proximoConteudo.toString();
        valorTotal = new Valor(proximo);
        
        // The condition short-circuits, so the declaration is consulted only for a nonzero value;
        // e.g. "0,00" returns null without touching the dependent list.
        if (valorTotal.comparacao("!=", "0,00") && ((DeclaracaoIRPF) declaracaoRef.get()).getDependentes().recuperarLista().isEmpty()) {
            setTipoExibicao(0);
            setSeveridade((byte) 5);

            return new RetornoValidacao(getMensagemValidacao());
        }

        return null;
    }
}
