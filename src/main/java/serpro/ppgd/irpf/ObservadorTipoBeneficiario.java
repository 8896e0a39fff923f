package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

final class ObservadorTipoBeneficiario extends Observador {

    private ItemQuadroTransporteDetalhado item;

    private final DeclaracaoIRPF declaracao;

    ObservadorTipoBeneficiario(ItemQuadroTransporteDetalhado itemDetalhado, DeclaracaoIRPF declaracao) {
        super();
        this.declaracao = declaracao;
        item = itemDetalhado;
    }

    @Override
    public void notifica(Object source, String eventChange, Object oldValue, Object currentValue) {
            // A "Dependente" item has its CPF cleared and made read-only, so a dependent's CPF
            // must be set elsewhere. Any other type takes the declaration's own CPF.
            if(currentValue.equals("Dependente")){
                this.item.getCpfBeneficiario().clear();
                this.item.getCpfBeneficiario().setReadOnly(true);
                this.item.getCpfBeneficiario().setHabilitado(true);
            }else{
                this.item.getCpfBeneficiario().setConteudo(declaracao.getIdentificadorDeclaracao().getCpf());
                this.item.getCpfBeneficiario().setReadOnly(false);
                this.item.getCpfBeneficiario().setHabilitado(false);
            }
    }
}
